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
import co.zenlara.android.sdk.internal.network.rest.composeWith
import co.zenlara.android.sdk.internal.network.retrofit.OrderManagementRestApi
import co.zenlara.android.sdk.internal.network.services.BaseService

import com.slack.eithernet.ApiResult

import io.swagger.client.models.V1EmailIdUpdateRequest
import io.swagger.client.models.V1OrderId
import io.swagger.client.models.V1UUID
import io.swagger.client.models.V1UpdateOrderContactRequest

import java.net.ConnectException

/**
 * Turns every outcome of the order REST calls into an OrderResponse, so callers get an
 * InvalidResponse value instead of an exception.
 */
internal class OrderServiceRestImpl constructor(
    private val orderManagementRestApi: OrderManagementRestApi,
) : BaseService(), OrderService {

    companion object

    /**
     * The same orderId goes both in the request path and inside the request body as a V1UUID.
     */
    override suspend fun updateEmail(emailId: String, orderId: String): OrderResponse {
        val emailIdUpdateRequest = V1EmailIdUpdateRequest(emailId)
        val updateOrderContactRequest = V1UpdateOrderContactRequest(
            orderId = V1OrderId(orderId = V1UUID(value = orderId)),
            emailUpdate = emailIdUpdateRequest)
        // Session recovery after a 401 is not requested for this call
        val recoverSessionOnUnauthorized = false
        val result = runCatching {
            val callResult = orderManagementRestApi.updateContact(
                id = orderId,
                updateOrderContactRequest = updateOrderContactRequest,
            )
            if (callResult !is ApiResult.Failure.HttpFailure || callResult.code != 401 || !recoverSessionOnUnauthorized) {
                callResult
            } else {
                val recovered = recoverSession()
                if (recovered !is ApiResult.Success) {
                    if (recovered is ApiResult.Failure.ApiFailure &&
                        !recovered.error?.challengeRequested.isNullOrEmpty()) {
                        callResult.error?.challengeRequested = recovered.error?.challengeRequested
                    }
                    FastLogger.i("Unable to recover session")
                    callResult
                } else if (authProvider.session.challengeId.isNotBlank()) {
                    callResult.error?.challengeRequested = authProvider.session.challengeId
                    callResult
                } else {
                    orderManagementRestApi.updateContact(
                        id = orderId,
                        updateOrderContactRequest = updateOrderContactRequest,
                    )
                }
            }
        }
        // A thrown exception becomes an InvalidResponse. Only a ConnectException also emits
        // ConnectivityError.
        return if (result.isFailure) {
            val exception = result.exceptionOrNull() ?: UnknownError()
            if (exception is ConnectException) baseServiceEffects.emit(ConnectivityError)
            InvalidResponse(throwable = exception)
        } else {
            // A successful call that yields null is reported as invalid instead of throwing.
            val response = result.getOrNull() ?: return InvalidResponse(
                throwable = IllegalArgumentException("Null response values"))
            when (response) {
                is ApiResult.Success -> {
                    // A success without an order is still invalid, because CartOrderDetails needs
                    // the order to be built.
                    response.value.order
                        ?.let { OrderResponseSuccess(cartOrderDetails = CartOrderDetails.composeWith(it)) }
                        ?: InvalidResponse(throwable = IllegalArgumentException("Null response values"))
                }
                is ApiResult.Failure.NetworkFailure -> {
                    // A network failure emits the same ConnectivityError as a thrown
                    // ConnectException.
                    baseServiceEffects.emit(ConnectivityError)
                    InvalidResponse(throwable = response.error)
                }
                is ApiResult.Failure.HttpFailure -> {
                    val code = response.code
                    val errorBody = response.error
                    val errString = errorBody?.message?.err.orEmpty()
                    val i18nCode = errorBody?.i18nCode.orEmpty()
                    // Status codes are checked before the upgrade text, and at most one effect is
                    // emitted. For example, a 503 whose body says sdk_version_unsupported emits
                    // only ConnectivityError. Other codes without that text emit nothing.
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
                        // This is a case-insensitive substring match, and the message is checked
                        // before i18nCode. A match in either one is enough.
                        errString.contains("sdk_version_unsupported",
                            ignoreCase = true) -> {
                            baseServiceEffects.emit(RequiresUpgradeError)
                        }
                        i18nCode.contains("sdk_version_unsupported",
                            ignoreCase = true) -> {
                            baseServiceEffects.emit(RequiresUpgradeError)
                        }
                    }
                    // Every HTTP failure returns InvalidResponse with the code and body, whether
                    // or not an effect was emitted. errString is empty when the body or message is
                    // missing.
                    InvalidResponse(throwable = HttpFailureException(errString, code),
                        errorBody = errorBody)
                }
                is ApiResult.Failure.UnknownFailure -> {
                    InvalidResponse(throwable = response.error)
                }
                is ApiResult.Failure.ApiFailure -> {
                    // An API failure carries only the error body, with no throwable.
                    InvalidResponse(errorBody = response.error)
                }
            }
        }
    }
}
