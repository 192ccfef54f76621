package co.zenlara.android.sdk.internal.network.services.profile

import co.zenlara.android.sdk.internal.common.logging.FastLogger
import co.zenlara.android.sdk.internal.common.network.ConnectivityError
import co.zenlara.android.sdk.internal.common.network.RequiresUpgradeError
import co.zenlara.android.sdk.internal.common.network.ServiceError
import co.zenlara.android.sdk.internal.common.network.model.response.BaseResponse
import co.zenlara.android.sdk.internal.common.network.model.response.BaseResponseSuccess
import co.zenlara.android.sdk.internal.common.network.model.response.InvalidResponse
import co.zenlara.android.sdk.internal.common.network.services.profile.ProfileService
import co.zenlara.android.sdk.internal.common.utils.exceptions.HttpFailureException
import co.zenlara.android.sdk.internal.network.retrofit.GuardianRestApi
import co.zenlara.android.sdk.internal.network.services.BaseService

import com.slack.eithernet.ApiResult

import java.net.ConnectException

internal class ProfileServiceRestImpl(
    private val guardianService: GuardianRestApi
) : BaseService(), ProfileService {

    // region DeactivateUserSession
    override suspend fun deactivateUserSession(sessionId: String): BaseResponse {
        val response = runCatching {
            guardianService.deactivateUserSession(sessionId).let {
                // On 401, recover the session and retry once unless a challenge is pending.
                if (it is ApiResult.Failure.HttpFailure && it.code == 401) {
                    val sessionAfterTokenRefresh = recoverSession()
                    if (sessionAfterTokenRefresh is ApiResult.Success) {
                        val challengeId = authProvider.getSession().challengeId
                        if (challengeId.isNullOrBlank()) {
                            // Only one retry: the retried result is returned as-is, so a second
                            // 401 reaches the HttpFailure branch without another recovery.
                            return@runCatching guardianService.deactivateUserSession(sessionId)
                        } else {
                            // Recovery succeeded but a challenge is pending, so the original 401
                            // is returned with the challenge id attached for the caller.
                            it.error?.challengeRequested = challengeId
                        }
                    } else {
                        // Expose sessionChallengeRequested.
                        if (sessionAfterTokenRefresh is ApiResult.Failure.ApiFailure &&
                            !sessionAfterTokenRefresh.error?.challengeRequested.isNullOrEmpty()
                        ) {
                            // Carry the challenge id from a failed recovery onto the original 401
                            // error, which is what the caller receives.
                            it.error?.challengeRequested = sessionAfterTokenRefresh.error?.challengeRequested
                        }
                        FastLogger.i("Unable to recover session")
                    }
                }

                return@runCatching it
            }
        }
        return when {
            response.isFailure -> {
                // Fallback so an InvalidResponse always carries a throwable, even if none was
                // recorded.
                val exception = response.exceptionOrNull() ?: UnknownError()
                // Only a thrown ConnectException signals connectivity; other exceptions just yield
                // an InvalidResponse.
                when (exception is ConnectException) {
                    true -> baseServiceEffects.emit(ConnectivityError)
                    else -> Unit
                }
                // Return failure response
                InvalidResponse(exception)
            }

            else -> {
                val result = response.getOrNull()
                    ?: return InvalidResponse(IllegalArgumentException("Null response values"))
                // Done without a body
                when (result) {
                    is ApiResult.Success -> {
                        // Success needs no body, so only the result type matters.
                        BaseResponseSuccess
                    }

                    is ApiResult.Failure.NetworkFailure -> {
                        baseServiceEffects.emit(ConnectivityError)
                        InvalidResponse(result.error)
                    }

                    is ApiResult.Failure.UnknownFailure -> {
                        // Return failure response
                        InvalidResponse(result.error)
                    }

                    is ApiResult.Failure.HttpFailure -> {
                        when (result.code) {
                            // Notify service 5xx
                            501, 504 -> {
                                baseServiceEffects.emit(ServiceError)
                            }

                            // 502 and 503 are reported as connectivity, while 501 and 504 are
                            // reported as service errors.
                            503, 502 -> {
                                baseServiceEffects.emit(ConnectivityError)
                            }

                            else -> {
                                // Any other status, including an unrecovered 401, is checked
                                // case-insensitively for an unsupported SDK version in either the
                                // message or the i18n code.
                                if (result.error?.message?.err?.contains("sdk_version_unsupported", ignoreCase = true) == true
                                    ||
                                    result.error?.i18nCode?.contains("sdk_version_unsupported", ignoreCase = true) == true
                                ) {
                                    baseServiceEffects.emit(RequiresUpgradeError)
                                }
                            }
                        }
                        // Every HTTP failure still returns an InvalidResponse, whatever was
                        // emitted above; missing error text becomes an empty message alongside the
                        // status code.
                        InvalidResponse(
                            HttpFailureException(result.error?.message?.err ?: "", result.code),
                            result.error
                        )
                    }

                    is ApiResult.Failure.ApiFailure -> {
                        // Return failure response
                        InvalidResponse(error = result.error)
                    }
                }
            }
        }
    }

    // endregion

    internal companion object
}
