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
import io.swagger.client.models.V1SetDefaultPaymentMethodRequest
import java.net.ConnectException

class ProfileServiceRestImpl(
    private val coinService: CoinRestApi
) : ProfileService, BaseService() {

    private suspend fun restSetDefaultPaymentMethod(
            creditCardId: String
        ): PaymentMethodsResponse {
            val body = V1SetDefaultPaymentMethodRequest(creditCardId, checkoutStateProvider.fastUserId)
            return runCatching {
                val result = coinService.setDefaultPaymentMethod(body, creditCardId)
                // Only a 401 HTTP failure triggers session recovery. Every other result, success
                // included, goes straight to the mapping below.
                if (result !is ApiResult.Failure.HttpFailure || result.code != 401) {
                    result
                } else {
                    // Unauthorized: try to recover the session once, then repeat the call
                    val recovered = recoverSession()
                    // If recovery fails, the original 401 is returned. A challenge requested by
                    // the recovery's API failure is copied onto its error body, when that body is
                    // non-null, so callers can act on it.
                    if (recovered !is ApiResult.Success) {
                        if (recovered is ApiResult.Failure.ApiFailure) {
                            if (!recovered.error?.challengeRequested.isNullOrEmpty()) {
                                result.error?.challengeRequested = recovered.error?.challengeRequested
                            }
                        }
                        FastLogger.i("Unable to recover session")
                        result
                    } else if (authProvider.session.challengeId.isNotBlank()) {
                        result.error?.challengeRequested = authProvider.session.challengeId
                        result
                    } else {
                        // A single retry. Its result is mapped as-is, so a second 401 does not
                        // trigger recovery again.
                        coinService.setDefaultPaymentMethod(body, creditCardId)
                    }
                }
            }.map {
                when (it) {
                    is ApiResult.Success -> {
                        val paymentMethod = it.value.paymentMethod
                        // A success without a payment method is treated as invalid rather than as
                        // an empty list.
                        if(paymentMethod == null) {
                            InvalidResponse(IllegalArgumentException("Null response values"))
                        } else PaymentMethodsSuccess(listOf(CreditCardInfo.composeWith(paymentMethod)))
                    }
                    is ApiResult.Failure.NetworkFailure -> {
                        baseServiceEffects.emit(ConnectivityError)
                        InvalidResponse(it.error)
                    }
                    is ApiResult.Failure.HttpFailure -> {
                        val errorCode = it.code
                        val errorBody = it.error
                        val errorMessage = errorBody?.message?.err.orEmpty()
                        // 501 and 504 emit ServiceError, while 502–503 emit ConnectivityError. For
                        // any other code, an upgrade is requested only when the message or the
                        // i18n code contains the marker, case-insensitively.
                        when (errorCode) {
                            501 -> {
                                /* Not implemented */
                                baseServiceEffects.emit(ServiceError)
                            }
                            in 502..503 -> {
                                /* Bad Gateway / Service Unavailable */
                                baseServiceEffects.emit(ConnectivityError)
                            }
                            504 -> {
                                /* Gateway Timeout */
                                baseServiceEffects.emit(ServiceError)
                            }
                            else -> when {
                                errorMessage.contains("sdk_version_unsupported", ignoreCase = true) ->
                                    baseServiceEffects.emit(RequiresUpgradeError)
                                errorBody?.i18nCode.orEmpty()
                                    .contains("sdk_version_unsupported", ignoreCase = true) ->
                                    baseServiceEffects.emit(RequiresUpgradeError)
                            }
                        }
                        // Every HTTP failure yields InvalidResponse, whatever effect was emitted,
                        // and keeps the error body.
                        InvalidResponse(HttpFailureException(errorMessage, errorCode), errorBody)
                    }
                    is ApiResult.Failure.UnknownFailure -> InvalidResponse(it.error)
                    is ApiResult.Failure.ApiFailure -> InvalidResponse(null, it.error)
                }

            }.onFailure {
                if (it is ConnectException) baseServiceEffects.emit(ConnectivityError)
            }.getOrElse {

                InvalidResponse(it)
            }
        }

    companion object
}
