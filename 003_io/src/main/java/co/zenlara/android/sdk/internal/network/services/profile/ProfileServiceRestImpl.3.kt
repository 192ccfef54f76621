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
import co.zenlara.android.sdk.internal.network.retrofit.ProfileRestApi
import co.zenlara.android.sdk.internal.network.services.BaseService

import com.slack.eithernet.ApiResult

import java.net.ConnectException

class ProfileServiceRestImpl(
    private val profileService: ProfileRestApi
) :
    BaseService(), ProfileService {


    companion object

    override suspend fun deleteEmail(emailId: String): BaseResponse {
        // A missing user id becomes "" so the single emptiness check below rejects both null and
        // empty ids.
        val userId = checkoutStateProvider.getFastUserId() ?: ""

        // Returns before any network call, so no service effect is emitted for this case.
        if (userId.isEmpty()) {
            return InvalidResponse(IllegalArgumentException("Null request values"))
        }

        // Session recovery after a 401 is not requested for this call
        val recoverOnUnauthorized = false

        return runCatching {
            val response = profileService.deleteEmail(userId, emailId)
            if (response is ApiResult.Failure.HttpFailure && response.code == 401 && recoverOnUnauthorized) {
                val recoverResult = recoverSession()
                if (recoverResult !is ApiResult.Success) {
                    if (recoverResult is ApiResult.Failure.ApiFailure &&
                        recoverResult.error?.challengeRequested.isNullOrEmpty().not()
                    ) {
                        response.error?.challengeRequested = recoverResult.error?.challengeRequested
                    }
                    FastLogger.i("Unable to recover session")
                    response
                } else if (authProvider.getSession().challengeId.isNotBlank()) {
                    response.error?.challengeRequested = authProvider.getSession().challengeId
                    response
                } else {
                    profileService.deleteEmail(userId, emailId)
                }
            } else {
                response
            }

        }.fold(
            {
                if (it == null) {
                    return InvalidResponse(IllegalArgumentException("Null response values"))
                }
                return when (it) {
                    is ApiResult.Failure.ApiFailure -> {
                        InvalidResponse(error = it.error)
                    }

                    is ApiResult.Failure.HttpFailure -> {

                        // 501 and 504 emit ServiceError and 502/503 emit ConnectivityError; every
                        // HTTP failure still returns an InvalidResponse below.
                        when (it.code) {
                            501 -> {
                                baseServiceEffects.emit(ServiceError)
                            }

                            502, 503 -> {
                                baseServiceEffects.emit(ConnectivityError)
                            }

                            504 -> {
                                baseServiceEffects.emit(ServiceError)
                            }

                            else -> {
                                // Any status other than 501–504 is checked for an upgrade signal,
                                // first in the error message and then in the i18n code, ignoring
                                // case; at most one RequiresUpgradeError is emitted.
                                if ((it.error?.message?.err ?: "").contains("sdk_version_unsupported", ignoreCase = true)) {
                                    baseServiceEffects.emit(RequiresUpgradeError)
                                } else if ((it.error?.i18nCode ?: "").contains("sdk_version_unsupported", ignoreCase = true)) {
                                    baseServiceEffects.emit(RequiresUpgradeError)
                                }
                            }
                        }

                        // A missing error message becomes "", so the exception always carries at
                        // least the status code.
                        InvalidResponse(HttpFailureException((it.error?.message?.err ?: ""), it.code), it.error)
                    }

                    is ApiResult.Failure.NetworkFailure -> {
                        // Transport failures reported by the result emit the same
                        // ConnectivityError as 502/503.
                        baseServiceEffects.emit(ConnectivityError)
                        InvalidResponse(it.error)
                    }

                    is ApiResult.Failure.UnknownFailure -> {
                        InvalidResponse(it.error)
                    }

                    is ApiResult.Success -> {
                        // The success body is discarded; callers only learn that the deletion
                        // succeeded.
                        BaseResponseSuccess
                    }
                }
            },
            {
                // Exceptions thrown inside runCatching land here; only ConnectException emits a
                // connectivity effect.
                if (it is ConnectException) {
                    baseServiceEffects.emit(ConnectivityError)
                }
                return InvalidResponse(it ?: UnknownError())
            }
        )
    }
}
