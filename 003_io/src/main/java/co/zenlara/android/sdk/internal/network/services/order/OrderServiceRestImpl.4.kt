package co.zenlara.android.sdk.internal.network.services.order

import co.zenlara.android.sdk.internal.common.logging.FastLogger
import co.zenlara.android.sdk.internal.common.network.ConnectivityError
import co.zenlara.android.sdk.internal.common.network.RequiresUpgradeError
import co.zenlara.android.sdk.internal.common.network.ServiceError
import co.zenlara.android.sdk.internal.common.network.model.CartOrderDetails
import co.zenlara.android.sdk.internal.common.network.model.ItemQuantityUpdate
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

import io.swagger.client.models.V1OrderId
import io.swagger.client.models.V1OrderItemId
import io.swagger.client.models.V1UUID
import io.swagger.client.models.V1UpdateOrderItemQuantityRequest
import io.swagger.client.models.V1UpdateOrderItemQuantityResponse

import java.net.ConnectException

@Suppress("ImplicitNullableNothingType")
internal class OrderServiceRestImpl(
    private val orderManagementRestApi: OrderManagementRestApi
) : OrderService, BaseService() {

    companion object

    /**
     * Sends one quantity update. On a 401 it tries a single session recovery, then either returns
     * the original failure or retries the call once. Exceptions thrown inside the block become an
     * InvalidResponse instead of propagating.
     */
    override suspend fun changeItemQuantity(quantityUpdate: ItemQuantityUpdate): OrderResponse {
        val payloadOrderId = V1OrderItemId(uuid = V1UUID(value = quantityUpdate.orderItemId))
        val cartId = V1OrderId(uuid = V1UUID(value = quantityUpdate.cartOrderId))
        // The request model carries the quantity as a string, so 3 is sent as "3".
        val quantity = quantityUpdate.quantity.toString()
        val payload = V1UpdateOrderItemQuantityRequest(cartId = cartId, payloadOrderId, quantity = quantity)

        return runCatching {
            val firstCallResult = orderManagementRestApi.updateItemQuantity(quantityUpdate.cartOrderId, quantityUpdate.orderItemId, payload)
            (firstCallResult as? ApiResult.Failure.HttpFailure)?.let { failure ->
                if (failure.code != 401) return@let firstCallResult

                // Try to recover session and if unable, just return the original call
                val recoverSessionResult = recoverSession()
                if (recoverSessionResult !is ApiResult.Success) {
                    (recoverSessionResult as? ApiResult.Failure.ApiFailure)?.apply {
                        // A challenge from the failed recovery is copied onto the original 401 so
                        // the caller sees it. An empty or absent challenge leaves the original
                        // error as it was.
                        if (!error?.challengeRequested.isNullOrEmpty()) {
                            failure.error?.challengeRequested = recoverSessionResult.error?.challengeRequested
                        }
                    }
                    FastLogger.i("Unable to recover session")
                    return@let firstCallResult
                }

                // When session is restored but still challenge is requested then add to the original call response
                // If not, redo the original call
                if (authProvider.session.challengeId.isNotBlank()) {
                    // The session was recovered but still needs a challenge, so retrying would
                    // fail again. The 401 is returned carrying the challenge id instead.
                    failure.error?.challengeRequested = authProvider.session.challengeId
                    return@let firstCallResult
                }

                // Single retry. Its result is returned as is, even another 401, so recovery never
                // loops.
                orderManagementRestApi.updateItemQuantity(quantityUpdate.cartOrderId, quantityUpdate.orderItemId ,payload)
            } ?: firstCallResult
        }.onFailure { error ->
            when (error) {
                is ConnectException -> {
                    // Only a ConnectException emits ConnectivityError. Other thrown errors are
                    // returned without any effect.
                    baseServiceEffects.emit(ConnectivityError)
                }
            }
        }.getOrElse { return InvalidResponse(it ?: UnknownError()) }
            .let { apiResult ->
                when(apiResult) {
                    is ApiResult.Success -> {
                        val response = apiResult.value as V1UpdateOrderItemQuantityResponse
                        // A success without an order is still reported as invalid.
                        response.order?.let { cartOrder ->
                            OrderResponseSuccess(CartOrderDetails.composeWith(cartOrder))
                        } ?: InvalidResponse(IllegalArgumentException("Null response values"))
                    }

                    is ApiResult.Failure.NetworkFailure -> {
                        baseServiceEffects.emit(ConnectivityError)
                        InvalidResponse(apiResult.error)
                    }

                    is ApiResult.Failure.HttpFailure -> {
                        // 501 and 504 are service errors, and 502 and 503 are connectivity errors.
                        // Any other code is checked for the upgrade marker in either err or
                        // i18nCode, ignoring case.
                        when (apiResult.code) {
                            501 -> baseServiceEffects.emit(ServiceError)
                            in 502..503 -> baseServiceEffects.emit(ConnectivityError)
                            504 -> baseServiceEffects.emit(ServiceError)
                            else -> {
                                val errorResponse = (apiResult.error as? ErrorResponse)
                                val error = errorResponse?.message?.err ?: ""
                                if (error.contains("sdk_version_unsupported", true)
                                    || errorResponse?.i18nCode?.contains("sdk_version_unsupported", true) == true) {
                                    baseServiceEffects.emit(RequiresUpgradeError)
                                }
                            }
                        }

                        // Every HTTP failure, including the 5xx codes above, ends as an
                        // InvalidResponse with its status code. The message is empty when the body
                        // is not an ErrorResponse.
                        val errorResponse = apiResult.error as? ErrorResponse
                        InvalidResponse(
                            HttpFailureException(
                                errorResponse?.message?.err ?: "",
                                apiResult.code
                            ), errorResponse
                        )
                    }

                    is ApiResult.Failure.UnknownFailure -> InvalidResponse(apiResult.error)
                    is ApiResult.Failure.ApiFailure -> InvalidResponse(null, apiResult.error as ErrorResponse?)
                }
            }
    }
}
