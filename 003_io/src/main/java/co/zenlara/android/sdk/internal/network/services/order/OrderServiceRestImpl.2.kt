package co.zenlara.android.sdk.internal.network.services.order

import co.zenlara.android.sdk.internal.common.logging.FastLogger
import co.zenlara.android.sdk.internal.common.network.ConnectivityError
import co.zenlara.android.sdk.internal.common.network.RequiresUpgradeError
import co.zenlara.android.sdk.internal.common.network.ServiceError
import co.zenlara.android.sdk.internal.common.network.model.CartOrderDetails
import co.zenlara.android.sdk.internal.common.network.model.CouponDetails
import co.zenlara.android.sdk.internal.common.network.model.response.InvalidResponse
import co.zenlara.android.sdk.internal.common.network.model.response.OrderResponse
import co.zenlara.android.sdk.internal.common.network.model.response.OrderResponseSuccess
import co.zenlara.android.sdk.internal.common.network.services.order.OrderService
import co.zenlara.android.sdk.internal.common.utils.exceptions.HttpFailureException
import co.zenlara.android.sdk.internal.network.rest.composeWith
import co.zenlara.android.sdk.internal.network.retrofit.OrderManagementRestApi
import co.zenlara.android.sdk.internal.network.services.BaseService
import com.slack.eithernet.ApiResult
import io.swagger.client.models.V1AddCouponToOrderRequest
import io.swagger.client.models.V1OrderId
import io.swagger.client.models.V1UUID
import java.net.ConnectException
import java.net.HttpURLConnection

class OrderServiceRestImpl(
    private val orderManagementRestApi: OrderManagementRestApi
) : BaseService(), OrderService {

    companion object

    /**
     * Adds the provided coupon into the cart
     *
     * @param couponDetails the cart order id and the coupon code to add
     *
     * @return OrderResponse the updated order, or an InvalidResponse when the call fails.
     */
    override suspend fun addCouponToOrder(couponDetails: CouponDetails): OrderResponse {
        val cartOrderId = couponDetails.cartOrderId
        val request = V1AddCouponToOrderRequest(
            orderId = V1OrderId(
                V1UUID(
                    value = cartOrderId,
                )
            ),
            couponCode = couponDetails.couponCode
        )
        val result = runCatching {
            val addCouponApiResult = orderManagementRestApi.addCoupon(cartOrderId, request)
            // Only a 401 triggers session recovery, and at most one retry follows; every other
            // result goes straight to the mapping below.
            if (addCouponApiResult is ApiResult.Failure.HttpFailure &&
                addCouponApiResult.code == HttpURLConnection.HTTP_UNAUTHORIZED
            ) {
                val recoverSessionResult = recoverSession()

                if (recoverSessionResult !is ApiResult.Success) {
                    if (recoverSessionResult is ApiResult.Failure.ApiFailure &&
                        !recoverSessionResult.error?.challengeRequested.isNullOrEmpty()
                    ) {
                        // The challenge reported by the failed recovery is moved onto the original
                        // 401 error, because that 401 is the result returned.
                        addCouponApiResult.error?.challengeRequested = recoverSessionResult.error?.challengeRequested
                    }
                    FastLogger.i("Unable to recover session")
                } else if (authProvider.getSession().challengeId.isNotBlank()) {
                    // The session was recovered but a challenge is pending, so the call is not
                    // retried. The original 401 is returned, carrying the challenge id for the
                    // caller to handle.
                    addCouponApiResult.error?.challengeRequested = authProvider.getSession().challengeId
                } else {
                    // The retry's result is returned as is, even if it is another 401; recovery is
                    // not attempted again.
                    return@runCatching orderManagementRestApi.addCoupon(
                        cartOrderId,
                        request
                    )
                }
            }
            addCouponApiResult
        }

        if (result.isFailure) {
            val throwable = result.exceptionOrNull() ?: UnknownError()
            // Only a refused connection is reported as a connectivity problem; any other thrown
            // error just becomes an InvalidResponse.
            if (throwable is ConnectException) {
                baseServiceEffects.emit(ConnectivityError)
            }
            return InvalidResponse(throwable)
        }

        val apiResult = result.getOrNull()
            ?: return InvalidResponse(IllegalArgumentException("Null response values"))
        return when (apiResult) {
            is ApiResult.Success -> {
                // A successful call without an order in its body is still treated as invalid.
                if (apiResult.value.order != null)
                    OrderResponseSuccess(CartOrderDetails.composeWith(apiResult.value.order!!))
                else
                    InvalidResponse(IllegalArgumentException("Null response values"))
            }

            is ApiResult.Failure.HttpFailure -> {
                val responseCode = apiResult.code
                val errorData = apiResult.error

                val msgError = errorData?.message?.err ?: ""
                if (responseCode == HttpURLConnection.HTTP_NOT_IMPLEMENTED) {
                    baseServiceEffects.emit(ServiceError)
                } else if (responseCode in HttpURLConnection.HTTP_BAD_GATEWAY until HttpURLConnection.HTTP_GATEWAY_TIMEOUT) {
                    baseServiceEffects.emit(ConnectivityError)
                } else if (responseCode == HttpURLConnection.HTTP_GATEWAY_TIMEOUT) {
                    baseServiceEffects.emit(ServiceError)
                } else {
                    // An unsupported SDK version may be reported in the message or in the i18n
                    // code. Either match emits one upgrade effect.
                    if (msgError.contains("sdk_version_unsupported", ignoreCase = true)) {
                        baseServiceEffects.emit(RequiresUpgradeError)
                    } else if ((errorData?.i18nCode ?: "").contains(
                            "sdk_version_unsupported",
                            ignoreCase = true
                        )
                    ) {
                        baseServiceEffects.emit(RequiresUpgradeError)
                    }
                }

                val responseException = HttpFailureException(
                    msgError,
                    responseCode
                )
                InvalidResponse(
                    error = responseException,
                    errorResponse = errorData
                )
            }

            is ApiResult.Failure.NetworkFailure -> {
                baseServiceEffects.emit(ConnectivityError)
                InvalidResponse(apiResult.error)
            }

            is ApiResult.Failure.UnknownFailure -> InvalidResponse(apiResult.error)
            is ApiResult.Failure.ApiFailure -> InvalidResponse(errorResponse = apiResult.error)

        }
    }
}
