package co.zenlara.android.sdk.internal.network.services.profile

import co.zenlara.android.sdk.internal.common.auth.Session
import co.zenlara.android.sdk.internal.common.auth.SessionInfo
import co.zenlara.android.sdk.internal.common.network.ConnectivityError
import co.zenlara.android.sdk.internal.common.network.RequiresUpgradeError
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

import java.net.ConnectException

/**
 * Profile service backed by the Guardian REST API.
 */
class ProfileServiceRestImpl(
    private val guardianService: GuardianRestApi
) : BaseService(), ProfileService {

    companion object {
        private const val SDK_VERSION_UNSUPPORTED = "sdk_version_unsupported"
    }

    /**
     * Sends the email as a session update and maps the outcome to a session response,
     * emitting service effects for connectivity, server and upgrade errors.
     */
    override suspend fun saveEmail(
        email: String
    ): SessionResponse {
        // Exceptions thrown by the call land in the second fold branch instead of propagating to
        // the caller.
        return runCatching { guardianService.updateSession(GuardianUpdateSessionRequest(email, true)) }
            .fold(
                {
                    // On success, a missing challengeId becomes an empty string, isBootstrap
                    // defaults to true and isNewUser to false.
                    when (it) {
                        is ApiResult.Success -> SessionResponseSuccess(
                            session = Session(
                                challengeId = it.value.challengeId ?: "",
                                sessionInfo = SessionInfo(
                                    isBootstrap = it.value.isBootstrap ?: true,
                                    isNewUser = it.value.isNewUser ?: false
                                )
                            )
                        )
                        is ApiResult.Failure.HttpFailure -> {
                            // Status codes are checked before the error body, so 501 and 504 emit
                            // ServiceError and 502–503 emit ConnectivityError even when the body
                            // reports an unsupported SDK version.
                            if (it.code == 501) {
                                baseServiceEffects.emit(ServiceError)
                            } else if (it.code in 502..503) {
                                baseServiceEffects.emit(ConnectivityError)
                            } else if (it.code == 504) {
                                baseServiceEffects.emit(
                                    ServiceError
                                )
                            } else if (it.error?.message?.err.orEmpty().contains(
                                    SDK_VERSION_UNSUPPORTED, ignoreCase = true
                                )
                            ) {
                                baseServiceEffects.emit(RequiresUpgradeError)
                            } else if (it.error?.i18nCode.orEmpty().contains(
                                    SDK_VERSION_UNSUPPORTED, ignoreCase = true
                                )
                            ) {
                                baseServiceEffects.emit(RequiresUpgradeError)
                            }
                            // Every HTTP failure returns InvalidResponse, whether or not an effect
                            // was emitted. The message is empty when the body carries none.
                            InvalidResponse(HttpFailureException(it.error?.message?.err.orEmpty(), it.code), it.error)
                        }
                        is ApiResult.Failure.NetworkFailure -> {
                            baseServiceEffects.emit(ConnectivityError)
                            InvalidResponse(it.error)
                        }
                        is ApiResult.Failure.UnknownFailure -> {
                            InvalidResponse(it.error)
                        }
                        is ApiResult.Failure.ApiFailure -> {
                            InvalidResponse(errorResponse = it.error)
                        }
                    }
                },
                {
                    // Only ConnectException emits ConnectivityError. Any other thrown exception is
                    // returned as InvalidResponse with no effect.
                    if (it is ConnectException) {
                        baseServiceEffects.emit(ConnectivityError)
                    }
                    InvalidResponse(it)
                }
            ) ?: InvalidResponse(IllegalArgumentException("Null response values"))
    }
}
