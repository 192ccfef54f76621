package co.zenlara.android.sdk.internal.network.services.profile

import co.zenlara.android.sdk.internal.common.logging.FastLogger
import co.zenlara.android.sdk.internal.common.network.ConnectivityError
import co.zenlara.android.sdk.internal.common.network.RequiresUpgradeError
import co.zenlara.android.sdk.internal.common.network.ServiceError
import co.zenlara.android.sdk.internal.common.network.model.SingleId
import co.zenlara.android.sdk.internal.common.network.model.response.BaseResponse
import co.zenlara.android.sdk.internal.common.network.model.response.BaseResponseSuccess
import co.zenlara.android.sdk.internal.common.network.model.response.InvalidResponse
import co.zenlara.android.sdk.internal.common.network.services.profile.ProfileService
import co.zenlara.android.sdk.internal.common.utils.exceptions.HttpFailureException
import co.zenlara.android.sdk.internal.network.ErrorResponse
import co.zenlara.android.sdk.internal.network.retrofit.CoinRestApi
import co.zenlara.android.sdk.internal.network.services.BaseService
import com.slack.eithernet.ApiResult
import java.net.ConnectException
import java.net.HttpURLConnection

// Profile service calls: each request recovers an expired session on a 401 response
// and maps the result to a response.
internal class ProfileServiceRestImpl(private val coinService: CoinRestApi): BaseService(), ProfileService {

    companion object {
        private const val CODE_SDK_VERSION_UNSUPPORTED = "sdk_version_unsupported"
    }

    override suspend fun deletePaymentMethod(
        paymentId: SingleId
    ): BaseResponse {
        val result = runCatching {
            val firstResult = coinService.deletePaymentMethod(paymentId.id)
            // Only a 401 HttpFailure triggers session recovery; every other result, success
            // included, is mapped unchanged.
            if (firstResult !is ApiResult.Failure.HttpFailure ||
                firstResult.code != HttpURLConnection.HTTP_UNAUTHORIZED
            ) {
                return@runCatching firstResult
            }

            val recovered = recoverSession()
            if (recovered !is ApiResult.Success) {
                // Pass a challenge requested by the recovery call on to the original failure
                if (recovered is ApiResult.Failure.ApiFailure &&
                    !recovered.error?.challengeRequested.isNullOrEmpty()
                ) {
                    // The challenge is copied onto the original error so the caller sees it, but
                    // only when the recovery returned an ApiFailure with a non-empty challenge.
                    firstResult.error?.challengeRequested = recovered.error?.challengeRequested
                }
                FastLogger.i("Unable to recover session")
                return@runCatching firstResult
            }

            // A pending challenge has to be answered before the call can be repeated
            if (authProvider.session.challengeId.isNotBlank()) {
                firstResult.error?.challengeRequested = authProvider.session.challengeId
                return@runCatching firstResult
            }

            // Repeated exactly once: a second 401 is mapped like any other HttpFailure, so
            // recovery cannot loop.
            coinService.deletePaymentMethod(paymentId.id)
        }

        // Exceptions thrown inside either call become InvalidResponse; a ConnectException also
        // emits ConnectivityError.
        result.exceptionOrNull()?.let { error ->
            if (error is ConnectException) {
                baseServiceEffects.emit(ConnectivityError)
            }
            return InvalidResponse(error)
        }

        val response: BaseResponse? = result.getOrNull()?.let { apiResult ->
            when (apiResult) {
                is ApiResult.Success -> BaseResponseSuccess
                is ApiResult.Failure.NetworkFailure -> {
                    baseServiceEffects.emit(ConnectivityError)
                    InvalidResponse(apiResult.error)
                }
                is ApiResult.Failure.HttpFailure -> apiResult.mapToBaseResponse()
                is ApiResult.Failure.UnknownFailure -> InvalidResponse(apiResult.error)
                is ApiResult.Failure.ApiFailure -> InvalidResponse(data = apiResult.error)
            }
        }
        // Reached only if the caught result held no value.
        return response ?: InvalidResponse(IllegalArgumentException("Null response values"))
    }

    private suspend fun ApiResult.Failure.HttpFailure<ErrorResponse>.mapToBaseResponse(): BaseResponse {
        when (code) {
            // 502 and 503 are reported as connectivity problems, while 501 and 504 are reported as
            // service errors.
            HttpURLConnection.HTTP_BAD_GATEWAY,
            HttpURLConnection.HTTP_UNAVAILABLE -> {
                baseServiceEffects.emit(ConnectivityError)
            }

            HttpURLConnection.HTTP_NOT_IMPLEMENTED,
            HttpURLConnection.HTTP_GATEWAY_TIMEOUT -> {
                baseServiceEffects.emit(ServiceError)
            }

            else -> {
                // The unsupported-version code is looked for in the message first, then in
                // i18nCode, so RequiresUpgradeError is emitted at most once per failure.
                val errorMessage = error?.message?.err.orEmpty()

                if (errorMessage.contains(
                        other = CODE_SDK_VERSION_UNSUPPORTED,
                        ignoreCase = true
                    )
                ) {
                    baseServiceEffects.emit(RequiresUpgradeError)
                } else {
                    val i18nCodeErrorMessage = error?.i18nCode.orEmpty()
                    if (i18nCodeErrorMessage.contains(
                            other = CODE_SDK_VERSION_UNSUPPORTED,
                            ignoreCase = true
                        )
                    ) {
                        baseServiceEffects.emit(RequiresUpgradeError)
                    }
                }
            }
        }

        // Every HTTP failure ends as InvalidResponse carrying the status code; the effects emitted
        // above are extra signals that do not change this result.
        return InvalidResponse(
            HttpFailureException(error?.message?.err.orEmpty(), code),
            error
        )
    }

}
