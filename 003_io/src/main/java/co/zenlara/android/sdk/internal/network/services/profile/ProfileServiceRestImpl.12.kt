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
import io.swagger.client.models.V1AddPaymentMethodRequest
import io.swagger.client.models.V1CardParams

import java.net.ConnectException

internal class ProfileServiceRestImpl(
    private val coinService: CoinRestApi,
) : BaseService(), ProfileService {

    companion object

    // Creates a card payment method; a 401 triggers a session recovery and a single retry.
    private suspend fun restCreatePaymentMethod(creditCardInfo: CreditCardInfo): PaymentMethodsResponse {
        // The same request, with the fastUserId read here, is reused if the call is retried.
        val request = V1AddPaymentMethodRequest(
            paymentMethodType = "card",
            card = V1CardParams(
                number = creditCardInfo.cardNumber,
                securityCode = creditCardInfo.cvcValue,
                cardholderName = creditCardInfo.cardholderName,
                expMonth = creditCardInfo.expMonth,
                expYear = creditCardInfo.expYear,
                zipCode = creditCardInfo.zipCode,
                country = creditCardInfo.country,
            ),
            fastUserId = checkoutStateProvider.getFastUserId(),
        )

        val apiResult = try {
            coinService.addPaymentMethod(request).let { response ->
                when (response) {
                    is ApiResult.Success -> response
                    is ApiResult.Failure.NetworkFailure -> response
                    is ApiResult.Failure.HttpFailure -> {
                        if (response.code == 401) {
                            when (val sessionResponse = recoverSession()) {
                                is ApiResult.Success -> {
                                    // only retry if there is no challenge
                                    if (authProvider.getSession().challengeId.isNotBlank()) {
                                        // set the challenge id on the error object
                                        response.error?.challengeRequested = authProvider.getSession().challengeId
                                        // A pending challenge means the request must not be
                                        // retried. The original 401 is returned with the challenge
                                        // id attached, so the caller can handle the challenge
                                        // first.
                                        response
                                    } else {
                                        // This is the only retry, and its result replaces the
                                        // original 401. A second 401 from the retry is reported as
                                        // it is and never triggers another recovery.
                                        coinService.addPaymentMethod(request)
                                    }
                                }
                                else -> {
                                    // If recovery failed but still asked for a challenge, that
                                    // challenge id is copied onto the original 401 error.
                                    if (sessionResponse is ApiResult.Failure.ApiFailure &&
                                        !sessionResponse.error?.challengeRequested.isNullOrEmpty()
                                    ) {
                                        response.error?.challengeRequested = sessionResponse.error?.challengeRequested
                                    }
                                    FastLogger.i("Unable to recover session")

                                    // Keep the original 401 error
                                    response
                                }
                            }
                        } else {
                            response
                        }
                    }
                    is ApiResult.Failure.ApiFailure -> response
                    is ApiResult.Failure.UnknownFailure -> response
                }
            }
        } catch (exception: ConnectException) {
            // A refused connection emits ConnectivityError. Any other thrown error returns
            // InvalidResponse with no effect.
            baseServiceEffects.emit(ConnectivityError)
            return InvalidResponse(throwable = exception)
        } catch (exception: Throwable) {
            return InvalidResponse(throwable = exception)
        }

        return apiResult.let { response ->
            when (response) {
                is ApiResult.Success -> {
                    // A success without a payment method is still treated as invalid.
                    response.value.paymentMethod?.let {
                        PaymentMethodsSuccess(listOf(CreditCardInfo.composeWith(it)))
                    }
                        ?: InvalidResponse(throwable = IllegalArgumentException("Null response values"))
                }
                is ApiResult.Failure.NetworkFailure -> {
                    baseServiceEffects.emit(ConnectivityError)
                    InvalidResponse(response.error)
                }
                is ApiResult.Failure.HttpFailure -> {
                    val error = response.error
                    // A missing error body or message becomes an empty string. The upgrade checks
                    // then never match, so no effect is emitted.
                    val errorMessage = error?.message?.err.orEmpty()
                    val i18nErrorCode = error?.i18nCode.orEmpty()
                    // Status codes are checked before the upgrade text, and only the first match
                    // emits. For example, a 503 whose message contains "sdk_version_unsupported"
                    // emits only ConnectivityError. A 401 or 400 with that text emits
                    // RequiresUpgradeError.
                    when {
                        response.code == 501 -> baseServiceEffects.emit(ServiceError)
                        response.code in 502..503 -> baseServiceEffects.emit(ConnectivityError)
                        response.code == 504 -> baseServiceEffects.emit(ServiceError)
                        errorMessage.contains("sdk_version_unsupported", ignoreCase = true) ->
                            baseServiceEffects.emit(RequiresUpgradeError)
                        i18nErrorCode.contains("sdk_version_unsupported", ignoreCase = true) ->
                            baseServiceEffects.emit(RequiresUpgradeError)
                    }
                    return InvalidResponse(HttpFailureException(errorMessage, response.code), error)
                }
                is ApiResult.Failure.ApiFailure -> InvalidResponse(error = response.error)
                is ApiResult.Failure.UnknownFailure -> InvalidResponse(response.error)
            }
        }
    }

}
