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

/**
 * Adapts ProfileRestApi results into BaseResponse values and reports connectivity, service and
 * upgrade problems through baseServiceEffects.
 */
class ProfileServiceRestImpl(
    private val profileService: ProfileRestApi
) : BaseService(), ProfileService {

    override suspend fun deleteAddress(
        addressId: String,
        userId: String
    ): BaseResponse =
        kotlin.runCatching {
            var response =
                profileService.deleteAddress(userId, addressId)
            // On 401, recover the session and retry once unless a challenge is pending
            if ((response as? ApiResult.Failure.HttpFailure)?.code == 401) {
                val responseSession = recoverSession()
                if (responseSession is ApiResult.Success) {
                    // A pending challenge blocks the retry, so the original 401 is returned
                    // carrying the challenge id. Nothing is set if that failure has no error body.
                    if (authProvider.getSession().challengeId.isNotBlank())
                        response.error?.challengeRequested = authProvider.getSession().challengeId
                    else
                        response = profileService.deleteAddress(userId, addressId)
                } else {
                    if (responseSession is ApiResult.Failure.ApiFailure &&
                        responseSession.error?.challengeRequested.isNullOrEmpty().not()
                    )
                        response.error?.challengeRequested =
                            (responseSession as? ApiResult.Failure.ApiFailure)?.error?.challengeRequested
                    FastLogger.i("Unable to recover session")
                }
            }
            response
        }.onFailure {
            if (it is ConnectException) baseServiceEffects.emit(ConnectivityError)
            // This return exits deleteAddress. Any exception, including one from recoverSession or
            // the retry, becomes an InvalidResponse.
            return InvalidResponse(
                error = it
            )
        }.getOrNull()?.run {
            when (this) {
                is ApiResult.Success -> {
                    return BaseResponseSuccess
                }

                is ApiResult.Failure.NetworkFailure -> {
                    baseServiceEffects.emit(ConnectivityError)
                    return InvalidResponse(
                        this.error
                    )
                }

                is ApiResult.Failure.HttpFailure -> {
                    // 502 and 503 count as connectivity problems, while 501 and 504 count as
                    // service problems. Every other code is checked for an unsupported SDK marker,
                    // case-insensitively.
                    when (this.code) {
                        501 -> baseServiceEffects.emit(ServiceError)
                        502, 503 -> baseServiceEffects.emit(ConnectivityError)
                        504 -> baseServiceEffects.emit(ServiceError)
                        else -> {
                            if (this.error?.message?.err.orEmpty()
                                    .contains("sdk_version_unsupported", true)
                            )
                                baseServiceEffects.emit(RequiresUpgradeError)
                            else if (this.error?.i18nCode.orEmpty()
                                    .contains("sdk_version_unsupported", true)
                            )
                                baseServiceEffects.emit(RequiresUpgradeError)
                        }
                    }
                    // Every HTTP failure returns an InvalidResponse with its status and server
                    // error body, whether or not an effect was emitted.
                    return InvalidResponse(
                        error = HttpFailureException(
                            message = this.error?.message?.err.orEmpty(),
                            status = this.code
                        ),
                        serverError = this.error
                    )
                }

                is ApiResult.Failure.UnknownFailure -> return InvalidResponse(
                    this.error
                )

                is ApiResult.Failure.ApiFailure -> return InvalidResponse(
                    serverError = this.error
                )
            }
        } ?: InvalidResponse(
            error = IllegalArgumentException("Null response values")
        )

    companion object
}
