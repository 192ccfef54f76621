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
import co.zenlara.android.sdk.internal.network.ErrorResponse
import co.zenlara.android.sdk.internal.network.rest.composeWith
import co.zenlara.android.sdk.internal.network.retrofit.CoinRestApi
import co.zenlara.android.sdk.internal.network.services.BaseService
import com.slack.eithernet.ApiResult
import io.swagger.client.models.V1EditCardParams
import io.swagger.client.models.V1EditPaymentMethodRequest
import io.swagger.client.models.V1EditPaymentMethodResponse
import java.net.ConnectException

internal class ProfileServiceRestImpl(
    private val coinService: CoinRestApi,
) : BaseService(), ProfileService {

    companion object

    // Sends the card edit, recovers the session once on 401 and maps the outcome to a response.
    private suspend fun editPaymentMethodRequest(creditCardInfo: CreditCardInfo, paymentId: String): PaymentMethodsResponse {
        val cvc = creditCardInfo.cvcValue
        val cardholdername = creditCardInfo.cardholderName
        val expMonth = creditCardInfo.expMonth
        val expYear = creditCardInfo.expYear
        val country = creditCardInfo.country
        val postalCode = creditCardInfo.zipCode

        val request = V1EditPaymentMethodRequest(
            paymentType = "card",
            editCardRequest = V1EditCardParams(
                cardHolderName = cardholdername,
                cardExpYear = expYear,
                cardExpMonth = expMonth,
                postalCode = postalCode,
                country = country,
                cvc = cvc
            )
        )

        val apiResult = try {
            var userResponse: ApiResult<V1EditPaymentMethodResponse, ErrorResponse> = coinService.editPaymentMethod(paymentId, request)

            // Recovery is tried only for a 401 on the first call, and at most once; whatever the
            // second call returns is used as is, even another 401.
            if (userResponse is ApiResult.Failure.HttpFailure && userResponse.code == 401) {
                // check if there was a problem with the jwt and try again
                val recoveredSession = recoverSession<V1EditPaymentMethodResponse, ErrorResponse>()

                if (recoveredSession !is ApiResult.Success) {
                    if (recoveredSession is ApiResult.Failure.ApiFailure && recoveredSession.error?.challengeRequested.isNullOrEmpty().not()) {
                        // The failed recovery's challenge is copied onto the original 401 error,
                        // so the caller receives the 401 failure with that challenge attached.
                        userResponse.error?.challengeRequested = recoveredSession.error?.challengeRequested
                    }
                    FastLogger.i("Unable to recover session")
                } else if (authProvider.session.challengeId.isNotBlank()) {
                    // The session was recovered but a challenge is pending, so the edit is not
                    // resent; the 401 error carries the challenge id instead.
                    userResponse.error?.challengeRequested = authProvider.session.challengeId
                } else {
                    // This is the only retry.
                    userResponse = coinService.editPaymentMethod(paymentId, request)
                }
            }
            userResponse
        } catch (ex: Throwable) {
            if (ex is ConnectException) {
                baseServiceEffects.emit(ConnectivityError)
            }
            // Any throwable from the call or from recovery ends here with an InvalidResponse; only
            // ConnectException also emits ConnectivityError.
            return InvalidResponse(ex)
        }

        return when (apiResult) {
            is ApiResult.Success -> {
                val response = apiResult.value
                when {
                    // A success without a payment method is reported as invalid rather than as an
                    // empty list.
                    response.paymentMethod == null -> {
                        InvalidResponse(IllegalArgumentException("Null response values"))
                    }

                    else -> {
                        // A successful edit always yields a one-element list.
                        val payMethodsResponse = listOf(CreditCardInfo.composeWith(response.paymentMethod))
                        PaymentMethodsSuccess(payMethodsResponse)
                    }
                }
            }

            is ApiResult.Failure.NetworkFailure -> {
                baseServiceEffects.emit(ConnectivityError)
                InvalidResponse(apiResult.error)
            }

            is ApiResult.Failure.HttpFailure -> {
                val error = apiResult.error
                // 501 and 504 emit ServiceError and 502–503 emit ConnectivityError; every status
                // still returns an InvalidResponse below.
                when (apiResult.code) {
                    501 -> baseServiceEffects.emit(ServiceError)
                    in 502..503 -> baseServiceEffects.emit(
                        ConnectivityError
                    )

                    504 -> baseServiceEffects.emit(ServiceError)
                    else -> {
                        // checking for errors  when http status code is not 200
                        val invalidTokenResult = error?.message?.err ?: ""
                        // A case-insensitive "sdk_version_unsupported" in the message text, or
                        // failing that in i18nCode, emits RequiresUpgradeError.
                        if (invalidTokenResult.contains("sdk_version_unsupported", true)) {
                            baseServiceEffects.emit(RequiresUpgradeError)
                        } else {
                            // checking for errors  when http status code is not 200
                            val invalidException = error?.i18nCode ?: ""
                            if (invalidException.contains("sdk_version_unsupported", true)) {
                                baseServiceEffects.emit(RequiresUpgradeError)
                            }
                        }
                    }
                }
                // This is empty when the error body has no message text.
                val message = error?.message?.err ?: ""
                InvalidResponse(
                    HttpFailureException(message, apiResult.code), error
                )
            }

            is ApiResult.Failure.UnknownFailure -> {
                InvalidResponse(apiResult.error)
            }

            is ApiResult.Failure.ApiFailure -> {
                // There is no exception here; only the error body is passed on.
                InvalidResponse(error = apiResult.error)
            }
        }
    }

}
