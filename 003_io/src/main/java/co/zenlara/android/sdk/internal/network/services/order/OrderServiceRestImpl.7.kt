package co.zenlara.android.sdk.internal.network.services.order

import co.zenlara.android.sdk.internal.common.logging.FastLogger
import co.zenlara.android.sdk.internal.common.network.ConnectivityError
import co.zenlara.android.sdk.internal.common.network.RequiresUpgradeError
import co.zenlara.android.sdk.internal.common.network.ServiceError
import co.zenlara.android.sdk.internal.common.network.model.OrderItem
import co.zenlara.android.sdk.internal.common.network.model.response.InvalidResponse
import co.zenlara.android.sdk.internal.common.network.model.response.OrderHistoryResponse
import co.zenlara.android.sdk.internal.common.network.services.order.OrderService
import co.zenlara.android.sdk.internal.common.utils.exceptions.HttpFailureException
import co.zenlara.android.sdk.internal.network.retrofit.OrderManagementRestApi
import co.zenlara.android.sdk.internal.network.services.BaseService
import com.slack.eithernet.ApiResult
import io.swagger.client.models.V1GetOrdersByUserRequest
import java.net.ConnectException

// This file shows part of the OrderServiceRestImpl class: the duplicate order history lookup, which fetches
// previous orders, recovers an expired session when needed, and maps the outcome to a response.
// It uses this member declared elsewhere in the class:
// private fun compareOrders(previousOrders: List<V1Order>, items: List<OrderItem>): OrderHistoryResponse
class OrderServiceRestImpl(
    private val orderManagementRestApi: OrderManagementRestApi,
) : BaseService(),
    OrderService {

    companion object

    override suspend fun getDuplicateOrderHistory(items: List<OrderItem>, userId: String): OrderHistoryResponse {
        val request = V1GetOrdersByUserRequest(userId = userId)
        val orderResult = runCatching {
            var result = orderManagementRestApi.getPreviousOrders(userId, request)
            // A 401 triggers one session recovery, and the call is retried at most once. A second
            // 401 from the retry is returned unchanged.
            if (result is ApiResult.Failure.HttpFailure && result.code == 401) {
                val recoverSessionResult = recoverSession()
                if (recoverSessionResult !is ApiResult.Success) {
                    if (recoverSessionResult is ApiResult.Failure.ApiFailure) {
                        // The recovery's challenge overwrites the 401's challenge only when it is
                        // non-empty, so an empty value never clears one already present.
                        if (!recoverSessionResult.error?.challengeRequested.isNullOrEmpty()) {
                            result.error?.challengeRequested = recoverSessionResult.error?.challengeRequested
                        }
                    }
                    FastLogger.i("Unable to recover session")
                    // This returns the original 401 failure, not the recovery result. Any
                    // challenge from the recovery has already been copied onto it.
                    return@runCatching result
                }
                // A pending challenge after recovery is not retried. The original 401 is returned
                // with the challenge id, so the caller can complete the challenge first.
                if (authProvider.session.challengeId.isNotBlank()) {
                    result.error?.challengeRequested = authProvider.session.challengeId
                } else {
                    result = orderManagementRestApi.getPreviousOrders(userId, request)
                }
            }

            result
        }
        if (orderResult.isFailure) {
            val error = orderResult.exceptionOrNull() ?: UnknownError()
            // Only a ConnectException signals connectivity. Other thrown errors are just wrapped.
            if (error is ConnectException) {
                baseServiceEffects.emit(ConnectivityError)
            }
            return InvalidResponse(exception = error)
        }

        return when (val result = orderResult.getOrNull()) {
            is ApiResult.Success -> {
                // Missing orders are treated as an empty list, so compareOrders always receives a
                // list.
                val previousOrders = result.value.orders?.asList().orEmpty()
                compareOrders(previousOrders, items)
            }

            is ApiResult.Failure.NetworkFailure -> {
                baseServiceEffects.emit(ConnectivityError)
                InvalidResponse(exception = result.error)
            }

            is ApiResult.Failure.HttpFailure -> {
                val code = result.code
                val error = result.error
                val errorMessage = error?.message?.err.orEmpty()

                // Only the first matching branch emits. 501 and 504 raise ServiceError, and
                // 502–503 raise ConnectivityError. The upgrade check applies only to other codes,
                // and any remaining code emits nothing.
                when {
                    code == 501 -> {
                        baseServiceEffects.emit(ServiceError)
                    }

                    code in 502..503 -> {
                        baseServiceEffects.emit(ConnectivityError)
                    }

                    code == 504 -> {
                        baseServiceEffects.emit(ServiceError)
                    }

                    errorMessage.contains("sdk_version_unsupported", ignoreCase = true) ||
                        (error?.i18nCode ?: "").contains("sdk_version_unsupported", ignoreCase = true) -> {
                        baseServiceEffects.emit(RequiresUpgradeError)
                    }
                }

                // Every HTTP failure becomes an InvalidResponse, whatever effect was emitted.
                InvalidResponse(
                    exception = HttpFailureException(
                        message = errorMessage,
                        code = code,
                    ),
                    errorBody = error,
                )
            }

            is ApiResult.Failure.UnknownFailure -> {
                InvalidResponse(exception = result.error)
            }

            is ApiResult.Failure.ApiFailure -> {
                InvalidResponse(errorBody = result.error)
            }

            null -> {
                InvalidResponse(
                    exception = IllegalArgumentException("Null response values"),
                )
            }
        }
    }
}
