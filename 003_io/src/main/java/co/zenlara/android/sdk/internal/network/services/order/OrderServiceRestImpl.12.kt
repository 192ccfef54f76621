package co.zenlara.android.sdk.internal.network.services.order

import co.zenlara.android.sdk.internal.common.logging.FastLogger
import co.zenlara.android.sdk.internal.common.network.ConnectivityError
import co.zenlara.android.sdk.internal.common.network.RequiresUpgradeError
import co.zenlara.android.sdk.internal.common.network.ServiceError
import co.zenlara.android.sdk.internal.common.network.model.CartOrderDetails
import co.zenlara.android.sdk.internal.common.network.model.response.InvalidResponse
import co.zenlara.android.sdk.internal.common.network.model.response.OrderResponse
import co.zenlara.android.sdk.internal.common.network.model.response.OrderResponseSuccess
import co.zenlara.android.sdk.internal.common.network.services.order.OrderService
import co.zenlara.android.sdk.internal.common.utils.exceptions.HttpFailureException
import co.zenlara.android.sdk.internal.network.ErrorResponse
import co.zenlara.android.sdk.internal.network.rest.composeWith
import co.zenlara.android.sdk.internal.network.retrofit.OrderManagementRestApi
import co.zenlara.android.sdk.internal.network.services.BaseService

import com.slack.eithernet.ApiResult

import io.swagger.client.models.V1AddPaymentMethodToOrderRequest
import io.swagger.client.models.V1AddPaymentMethodToOrderResponse
import io.swagger.client.models.V1OrderId
import io.swagger.client.models.V1UUID

import java.net.ConnectException

internal class OrderServiceRestImpl(
    private val orderManagementRestApi: OrderManagementRestApi
) : OrderService, BaseService() {

    /*
     * Adds a payment method to an order and maps the outcome of the call
     * to an order response.
     */
    @Suppress("CyclomaticComplexMethod")
    override suspend fun updatePayment(paymentId: String, orderId: String): OrderResponse {
        val addPaymentRequest = V1AddPaymentMethodToOrderRequest(
                orderId = V1OrderId(id = V1UUID(orderId)),
                paymentMethodId = paymentId
        )
        // Exceptions thrown by the call or by session recovery are not ApiResults; they reach
        // onFailure instead.
        val result = runCatching {
            var result = orderManagementRestApi.addPaymentMethod(orderId, addPaymentRequest)
            // Only a 401 triggers session recovery, and the request is sent again at most once, so
            // a second 401 is returned as is.
            if (result is ApiResult.Failure.HttpFailure && result.code == UNAUTHORIZED) {
                when (val response = recoverSession()) {
                    is ApiResult.Success -> {
                        // A non-blank challenge id after recovery means another verification step
                        // is pending, so the request is not retried. The original 401 is returned
                        // with the challenge attached to its error body.
                        if (authProvider.session.challengeId.isNotBlank()) {
                            result.error?.challengeRequested = authProvider.session.challengeId
                        } else {
                            result = orderManagementRestApi.addPaymentMethod(orderId, addPaymentRequest)
                        }
                    }
                    else -> {
                        // When recovery fails with an API error that carries a challenge, that
                        // challenge is copied onto the 401's error body. The result stays the
                        // original 401.
                        if (response is ApiResult.Failure.ApiFailure) {
                            if (!response.error?.challengeRequested.isNullOrEmpty()) {
                                result.error?.challengeRequested =
                                        response.error?.challengeRequested
                            }
                        }
                        FastLogger.i("Unable to recover session")
                    }
                }
            }
            result
        }
        return result.fold(
                onSuccess = { response: ApiResult<V1AddPaymentMethodToOrderResponse, ErrorResponse> ->
                    when (response) {
                        is ApiResult.Success -> {
                            // A success without an order is still reported as an invalid response.
                            response.value.order?.let { order ->
                                OrderResponseSuccess(
                                        cart = CartOrderDetails.composeWith(order)
                                )
                            } ?: InvalidResponse(IllegalArgumentException("Null response values"))
                        }
                        is ApiResult.Failure.NetworkFailure -> {
                            baseServiceEffects.emit(ConnectivityError)
                            InvalidResponse(response.error)
                        }
                        is ApiResult.Failure.HttpFailure -> {
                            val error = response.error
                            // An empty message stands in when the error body or its message is
                            // absent.
                            val msg = error?.message?.err ?: ""
                            // 501 and 504 are checked first and emit ServiceError. The inclusive
                            // range then covers only 502 and 503, which emit ConnectivityError.
                            if (response.code == HTTP_NOT_IMPLEMENTED ||
                                    response.code == HTTP_GATEWAY_TIMEOUT
                            ) {
                                baseServiceEffects.emit(ServiceError)
                            } else if (response.code in
                                    HTTP_BAD_GATEWAY..HTTP_UNAVAILABLE
                            ) {
                                baseServiceEffects.emit(ConnectivityError)
                            } else {
                                // The upgrade check runs only for other status codes. It matches
                                // case-insensitively on either the error message or the i18n code.
                                val requiresUpgrade =
                                        msg.contains("sdk_version_unsupported", ignoreCase = true)
                                                || (error?.i18nCode?.contains(
                                                "sdk_version_unsupported",
                                                ignoreCase = true
                                        ) ?: false)
                                if (requiresUpgrade) {
                                    baseServiceEffects.emit(RequiresUpgradeError)
                                }
                            }
                            InvalidResponse(HttpFailureException(msg, response.code), error)
                        }
                        is ApiResult.Failure.UnknownFailure -> {
                            InvalidResponse(response.error)
                        }
                        is ApiResult.Failure.ApiFailure -> InvalidResponse(null, response.error)
                    }
                },
                onFailure = { exception ->
                    if (exception is ConnectException) {
                        baseServiceEffects.emit(ConnectivityError)
                    }
                    InvalidResponse(cause = exception)
                }
        )
    }

    companion object {
        private const val UNAUTHORIZED = 401
        private const val HTTP_BAD_GATEWAY = 502
        private const val HTTP_UNAVAILABLE = 503
        private const val HTTP_NOT_IMPLEMENTED = 501
        private const val HTTP_GATEWAY_TIMEOUT = 504
    }
}
