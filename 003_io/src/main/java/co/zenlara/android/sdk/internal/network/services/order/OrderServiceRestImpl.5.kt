package co.zenlara.android.sdk.internal.network.services.order

import co.zenlara.android.sdk.internal.common.logging.FastLogger
import co.zenlara.android.sdk.internal.common.network.ConnectivityError
import co.zenlara.android.sdk.internal.common.network.RequiresUpgradeError
import co.zenlara.android.sdk.internal.common.network.ServiceError
import co.zenlara.android.sdk.internal.common.network.model.CartOrderDetails
import co.zenlara.android.sdk.internal.common.network.model.SingleId
import co.zenlara.android.sdk.internal.common.network.model.response.InvalidResponse
import co.zenlara.android.sdk.internal.common.network.model.response.OrderResponse
import co.zenlara.android.sdk.internal.common.network.model.response.OrderResponseSuccess
import co.zenlara.android.sdk.internal.common.network.services.order.OrderService
import co.zenlara.android.sdk.internal.common.utils.exceptions.HttpFailureException
import co.zenlara.android.sdk.internal.network.rest.composeWith
import co.zenlara.android.sdk.internal.network.retrofit.OrderManagementRestApi
import co.zenlara.android.sdk.internal.network.services.BaseService
import com.slack.eithernet.ApiResult
import java.net.ConnectException

internal class OrderServiceRestImpl(
    private val orderManagementRestApi: OrderManagementRestApi
) : BaseService(), OrderService {

    companion object

    // Fetches an order. On a 401 the session is recovered and, unless a challenge is pending,
    // the request is sent once more; the outcome is mapped to an OrderResponse.
    override suspend fun loadOrder(cartOrderId: SingleId): OrderResponse = runCatching {
        val getOrderResult = orderManagementRestApi.getOrder(cartOrderId.id)
        if (getOrderResult is ApiResult.Failure.HttpFailure && getOrderResult.code == 401) {
            val session = recoverSession()

            if (session is ApiResult.Success) {
                // A pending challenge takes priority over a retry: the original 401 is returned
                // with the challenge id attached so the caller can see it.
                if (authProvider.session.challengeId.isNotBlank()) {
                    getOrderResult.error?.challengeRequested = authProvider.session.challengeId
                    getOrderResult
                } else {
                    // The request is retried once, and a second 401 is passed on without another
                    // recovery.
                    orderManagementRestApi.getOrder(cartOrderId.id)
                }
            } else {
                // Recovery failed, but a challenge it reported is copied onto the original 401
                // error so it is still passed on.
                if (session is ApiResult.Failure.ApiFailure && session.error?.challengeRequested?.isNotEmpty() == true) {
                    getOrderResult.error?.challengeRequested = session.error?.challengeRequested
                }
                FastLogger.i("Unable to recover session")
                getOrderResult
            }
        } else {
            getOrderResult
        }
    }.fold(
        onSuccess = { getOrderResponse ->
            getOrderResponse?.let {
                // A success without an order maps to InvalidResponse rather than a null-carrying
                // success.
                when (it) {
                    is ApiResult.Success -> it.value.order?.let { orderResponse ->
                        OrderResponseSuccess(CartOrderDetails.composeWith(orderResponse))
                    } ?: InvalidResponse(IllegalArgumentException("Null response values"))

                    is ApiResult.Failure.ApiFailure -> InvalidResponse(null, it.error)
                    is ApiResult.Failure.HttpFailure -> {
                        val status = it.code
                        val httpError = it.error
                        // Missing text becomes "" so the contains checks below simply fail.
                        val message = it.error?.message?.err ?: ""
                        val code = it.error?.i18nCode ?: ""

                        // Only the first match emits. The version-unsupported text is checked only
                        // when the status is not 501 to 504, and other statuses, such as 500, emit
                        // nothing.
                        when {
                            status == 501 -> baseServiceEffects.emit(ServiceError)
                            status in 502..503 -> baseServiceEffects.emit(ConnectivityError)
                            status == 504 -> baseServiceEffects.emit(ServiceError)
                            message.contains("sdk_version_unsupported", true) ->
                                baseServiceEffects.emit(RequiresUpgradeError)
                            code.contains("sdk_version_unsupported", true) ->
                                baseServiceEffects.emit(RequiresUpgradeError)
                        }
                        InvalidResponse(
                            HttpFailureException(message, status),
                            httpError
                        )
                    }

                    is ApiResult.Failure.NetworkFailure -> {
                        baseServiceEffects.emit(ConnectivityError)
                        InvalidResponse(it.error)
                    }

                    is ApiResult.Failure.UnknownFailure -> InvalidResponse(it.error)
                }
            } ?: InvalidResponse(IllegalArgumentException("Null response values"))
        },
        onFailure = {
            var ex = it
            if (ex == null) {
                ex = UnknownError()
            }
            if (ex is ConnectException) {
                // Only a thrown ConnectException emits ConnectivityError. Other exceptions are
                // just wrapped.
                baseServiceEffects.emit(ConnectivityError)
            }
            InvalidResponse(ex)
        }
    )
}
