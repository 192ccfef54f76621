package co.zenlara.android.sdk.internal.network.services.profile

import co.zenlara.android.sdk.internal.common.auth.Session
import co.zenlara.android.sdk.internal.common.auth.SessionInfo
import co.zenlara.android.sdk.internal.common.network.ConnectivityError
import co.zenlara.android.sdk.internal.common.network.ServiceError
import co.zenlara.android.sdk.internal.common.network.model.response.InvalidResponse
import co.zenlara.android.sdk.internal.common.network.model.response.SessionResponse
import co.zenlara.android.sdk.internal.common.network.model.response.SessionResponseSuccess
import co.zenlara.android.sdk.internal.common.network.services.profile.ProfileService
import co.zenlara.android.sdk.internal.common.utils.exceptions.HttpFailureException
import co.zenlara.android.sdk.internal.network.retrofit.GuardianRestApi
import co.zenlara.android.sdk.internal.network.services.BaseService

import com.slack.eithernet.ApiResult
import io.swagger.client.models.GuardianUpdateSessionRequest
import io.swagger.client.models.GuardianUpdateSessionResponse
import javax.inject.Inject

// Sends session updates to the guardian API, turns the outcome into a session response,
// and reports connectivity or service errors through the base service effects.
// Returned session data is stored in the auth provider.
internal class ProfileServiceRestImpl @Inject constructor(
    private val guardianService: GuardianRestApi,
) : BaseService(), ProfileService {

    @Suppress("TooGenericExceptionCaught")
    override suspend fun updateSession(
        email: String?,
        skipBootstrapChallenge: Boolean
    ): SessionResponse {
        return when (
            val result = try {
                val requestBody = GuardianUpdateSessionRequest(
                    email = email?.takeIf { it.isNotEmpty() },
                    skipBootstrapChallenge = skipBootstrapChallenge,
                )
                guardianService.updateSession(requestBody)
            } catch (t: Throwable) {
                authProvider.resetSession()
                return InvalidResponse(t)
            }
        ) {
            is ApiResult.Success -> processSessionResult(email.orEmpty(), result.value)
            is ApiResult.Failure.NetworkFailure -> {
                baseServiceEffects.emit(ConnectivityError)
                authProvider.resetSession()
                InvalidResponse(result.error)
            }
            is ApiResult.Failure.UnknownFailure,
            is ApiResult.Failure.ApiFailure -> {
                authProvider.resetSession()
                InvalidResponse(RuntimeException(result.toString()))
            }
            is ApiResult.Failure.HttpFailure -> {
                val code = result.code
                when {
                    // Only 502 and 503 fall in this range. 504 is grouped with 500 and 501 as a
                    // service error, and any other code (such as 4xx) emits no effect.
                    code in HTTP_BAD_GATEWAY..HTTP_SERVICE_UNAVAILABLE ->
                        baseServiceEffects.emit(ConnectivityError)
                    code == HTTP_INTERNAL_SERVER_ERROR ||
                        code == HTTP_NOT_IMPLEMENTED ||
                        code == HTTP_GATEWAY_TIMEOUT ->
                        baseServiceEffects.emit(ServiceError)
                    else -> { /* do nothing for other HTTP codes */ }
                }
                // Every HTTP failure resets the session, whether or not an effect was emitted.
                authProvider.resetSession()
                InvalidResponse(
                    HttpFailureException(result.error?.message?.err.orEmpty(), code),
                    result.error
                )
            }
        }
    }

    private fun processSessionResult(email: String, result: GuardianUpdateSessionResponse): SessionResponseSuccess {
        val challengeId = result.challengeId.orEmpty()
        // A missing isBootstrap counts as false.
        val isBootstrap = result.isBootstrap == true
        val session = Session(
            challengeId = challengeId,
            sessionInfo = SessionInfo(
                isBootstrap = isBootstrap,
            )
        )
        // The challenge id is stored on every success, even when the response has none and it
        // becomes empty.
        authProvider.updateChallengeId(challengeId)

        // Update SessionInfo only if email has changed
        val currentEmail = authProvider.getSession().sessionInfo?.email.orEmpty()
        // Both sides are compared after orEmpty, so a missing stored email and an empty new email
        // count as equal and leave SessionInfo untouched.
        if (currentEmail != email) {
            val sessionInfo = authProvider.getSession().sessionInfo ?: SessionInfo()
            // Copying keeps the other stored fields, while pinEnabled is always set to true here.
            val updatedSessionInfo = sessionInfo.copy(
                email = email,
                pinEnabled = true,
                isBootstrap = isBootstrap,
            )
            authProvider.updateSessionInfo(updatedSessionInfo)
        }

        return SessionResponseSuccess(session)
    }

    companion object {
        const val HTTP_BAD_GATEWAY = 502
        const val HTTP_SERVICE_UNAVAILABLE = 503
        const val HTTP_INTERNAL_SERVER_ERROR = 500
        const val HTTP_NOT_IMPLEMENTED = 501
        const val HTTP_GATEWAY_TIMEOUT = 504
    }
}
