package co.zenlara.android.sdk.internal.network.services.profile

import co.zenlara.android.sdk.internal.common.logging.FastLogger
import co.zenlara.android.sdk.internal.common.network.ConnectivityError
import co.zenlara.android.sdk.internal.common.network.RequiresUpgradeError
import co.zenlara.android.sdk.internal.common.network.ServiceError
import co.zenlara.android.sdk.internal.common.network.model.CreditCardInfo
import co.zenlara.android.sdk.internal.common.network.model.response.InvalidResponse
import co.zenlara.android.sdk.internal.common.network.model.response.PaymentMethodsResponse
import co.zenlara.android.sdk.internal.common.network.model.response.PaymentMethodsSuccess
import co.zenlara.android.sdk.internal.common.network.services.profile.ProfileService
import co.zenlara.android.sdk.internal.common.utils.exceptions.HttpFailureException
import co.zenlara.android.sdk.internal.network.rest.composeWith
import co.zenlara.android.sdk.internal.network.retrofit.CoinRestApi
import co.zenlara.android.sdk.internal.network.services.BaseService

import com.slack.eithernet.ApiResult

import java.net.ConnectException
import java.net.HttpURLConnection

/**
 * Profile calls over CoinRestApi. Every failure comes back as an InvalidResponse, and some also
 * emit an effect on baseServiceEffects, so callers get both a value and a side signal.
 */
internal class ProfileServiceRestImpl(
        private val coinService: CoinRestApi
) : ProfileService, BaseService() {

    companion object {}

    /**
     * Fetches the payment methods, recovering the session once on an unauthorized reply,
     * and maps the outcome to a response.
     */
    override suspend fun loadPaymentMethods(): PaymentMethodsResponse =
            runCatching {
                        val result = coinService.getPaymentMethods()
                        // Only a 401 HttpFailure starts session recovery. Any other result,
                        // success or failure, passes through unchanged.
                        if (result !is ApiResult.Failure.HttpFailure ||
                                        result.code != HttpURLConnection.HTTP_UNAUTHORIZED
                        ) {
                            result
                        } else {
                            val recovered = recoverSession()
                            // The request is repeated only when recovery succeeds and no challenge
                            // is pending. The repeated result is not checked for 401 again, so
                            // there is at most one retry.
                            when {
                                recovered !is ApiResult.Success -> {
                                    // If recovery fails, the original 401 is returned. Any
                                    // challenge the recovery failure asked for is copied onto it
                                    // so the caller can act on it. If the 401 has no error body,
                                    // nothing is copied.
                                    if (recovered is ApiResult.Failure.ApiFailure &&
                                                    !recovered.error?.challengeRequested.isNullOrEmpty()
                                    ) {
                                        result.error?.challengeRequested =
                                                recovered.error?.challengeRequested
                                    }
                                    FastLogger.i("Unable to recover session")
                                    result
                                }
                                // Recovery succeeded but the session now holds a challenge id. The
                                // call is not retried, and the 401 carries the challenge instead.
                                authProvider.session.challengeId.isNotBlank() -> {
                                    result.error?.challengeRequested =
                                            authProvider.session.challengeId
                                    result
                                }
                                else -> coinService.getPaymentMethods()
                            }
                        }
                    }
                    .fold(
                            onSuccess = { response ->
                                when (response) {
                                    is ApiResult.Success ->
                                            PaymentMethodsSuccess(
                                                    paymentMethods = response.value.paymentMethods?.map {
                                                        // A null payment method list gives an empty success,
                                                        // not a failure.
                                                        CreditCardInfo composeWith it
                                                    }
                                                            ?: emptyList()
                                            )
                                    is ApiResult.Failure.NetworkFailure -> {
                                        baseServiceEffects.emit(ConnectivityError)
                                        InvalidResponse(response.error)
                                    }
                                    is ApiResult.Failure.UnknownFailure ->
                                            InvalidResponse(response.error)
                                    is ApiResult.Failure.HttpFailure -> {
                                        // 501 and 504 count as service errors, and 502 to 503 as
                                        // connectivity. Any other code is only checked for the
                                        // upgrade marker.
                                        when (response.code) {
                                            HttpURLConnection.HTTP_NOT_IMPLEMENTED ->
                                                    baseServiceEffects.emit(ServiceError)
                                            in HttpURLConnection.HTTP_BAD_GATEWAY..HttpURLConnection
                                                .HTTP_UNAVAILABLE -> baseServiceEffects.emit(ConnectivityError)
                                            HttpURLConnection.HTTP_GATEWAY_TIMEOUT ->
                                                    baseServiceEffects.emit(ServiceError)
                                            else -> {
                                                val responseErrorBody = response.error
                                                // The upgrade marker may appear in either the err
                                                // message or the i18n code, in any case.
                                                if (responseErrorBody?.message?.err?.contains(
                                                                "sdk_version_unsupported",
                                                                ignoreCase = true
                                                        ) == true ||
                                                                responseErrorBody?.i18nCode?.contains(
                                                                        "sdk_version_unsupported",
                                                                        ignoreCase = true
                                                                ) == true
                                                ) {
                                                    baseServiceEffects.emit(RequiresUpgradeError)
                                                }
                                            }
                                        }
                                        // Every HTTP failure still returns InvalidResponse, even
                                        // after an effect was emitted. The message is empty when
                                        // the body has no err.
                                        InvalidResponse(
                                                HttpFailureException(
                                                        response.error?.message?.err ?: "",
                                                        response.code
                                                ),
                                                response.error
                                        )
                                    }
                                    is ApiResult.Failure.ApiFailure ->
                                            InvalidResponse(error = response.error)
                                }
                            },
                            onFailure = {
                                if (it is ConnectException) {
                                    // Only a thrown ConnectException counts as connectivity. Other
                                    // exceptions just become InvalidResponse.
                                    baseServiceEffects.emit(ConnectivityError)
                                }
                                InvalidResponse(it)
                            }
                    )
}
