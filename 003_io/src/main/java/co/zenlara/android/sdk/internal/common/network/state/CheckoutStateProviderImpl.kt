package co.zenlara.android.sdk.internal.common.network.state

import co.zenlara.android.sdk.internal.common.auth.AuthProvider

/**
 * The app id is the host's; the user and email ids are those of the current session.
 */
class CheckoutStateProviderImpl(
    private val appId: String,
    private val authProvider: AuthProvider,
) : CheckoutStateProvider {
    override fun getAuthProvider(): AuthProvider = authProvider

    override fun getAppId(): String = appId

    override fun getFastUserId(): String? = authProvider.session.sessionInfo?.userId

    override fun getFastEmailId(): String? = authProvider.session.sessionInfo?.applicationEmailId
}
