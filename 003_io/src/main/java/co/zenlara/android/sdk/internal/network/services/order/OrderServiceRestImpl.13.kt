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
import io.swagger.client.models.V1OrderId
import io.swagger.client.models.V1PhoneNumberIdUpdateRequest
import io.swagger.client.models.V1UUID
import io.swagger.client.models.V1UpdateOrderContactRequest
import java.net.ConnectException

/**
 * Sends order contact updates and maps every outcome to an OrderResponse, emitting service effects
 * for connectivity, server and upgrade errors.
 */
class OrderServiceRestImpl(
    private val orderManagementRestApi: OrderManagementRestApi
) : BaseService(), OrderService {

    companion object

    /** Update a phone number from an order
     * [phoneId] phone number id associated with the phone number
     * [orderId] order id associated with the order
     */
    override suspend fun updatePhone(phoneId: String, orderId: String): OrderResponse {
        val request = V1PhoneNumberIdUpdateRequest(phoneId)
        // The order id goes both in the request path and in the body.
        val updateOrderContactRequest = V1UpdateOrderContactRequest(
            order = V1OrderId(V1UUID(orderId)),
            phoneNumber = request
        )

        val response = runCatching {
            val originalResponse = orderManagementRestApi.updateContact(orderId, updateOrderContactRequest)
            // Only a 401 triggers session recovery, and the call is retried at most once.
            if (originalResponse is ApiResult.Failure.HttpFailure && originalResponse.code == 401) {
                // Try to recover the session by requesting a new one
                when (val newResponse = recoverSession()) {
                    is ApiResult.Success -> {
                        // If the recovered session carries a challenge, the call is not retried.
                        // The original 401 is returned with the challenge id written into its
                        // error body so the caller can run the challenge first.
                        return@runCatching if (authProvider.session.challengeId.isNotBlank()) {
                            val challengeRequired = originalResponse.error
                            challengeRequired?.challengeRequested = authProvider.session.challengeId
                            originalResponse
                        } else {
                            // This single retry is returned as it is, even if it fails again with
                            // a 401.
                            orderManagementRestApi.updateContact(
                                orderId,
                                updateOrderContactRequest
                            )
                        }
                    }
                    else -> {
                        // A failed recovery can still ask for a challenge. Its id is copied onto
                        // the original error so callers see it on the 401.
                        if (newResponse is ApiResult.Failure.ApiFailure) {
                            val challengeRequired = newResponse.error?.challengeRequested.orEmpty()
                            if (challengeRequired.isNotEmpty()) {
                                originalResponse.error?.challengeRequested = challengeRequired
                            }
                        }
                        FastLogger.i("Unable to recover session")
                        return@runCatching originalResponse
                    }
                }
            }
            return@runCatching originalResponse
        }

        if (response.isFailure) {
            val error = response.exceptionOrNull() ?: UnknownError()
            // Exceptions thrown by either call, or during recovery, end up here. Only
            // ConnectException also emits a connectivity effect.
            if (error is ConnectException) {
                baseServiceEffects.emit(ConnectivityError)
            }
            return InvalidResponse(error = error)
        }

        val nullableResponse = response.getOrNull()
        return if (nullableResponse != null) {
            when (nullableResponse) {
                is ApiResult.Success -> {
                    // A success without an order counts as invalid.
                    nullableResponse.value.order?.let { order ->
                        OrderResponseSuccess(
                            cartOrderDetails = CartOrderDetails.composeWith(order)
                        )
                    }
                        ?: InvalidResponse(
                            error = IllegalArgumentException("Null response values")
                        )
                }
                is ApiResult.Failure.HttpFailure -> {
                    // 501 and 504 are service errors, and 502 and 503 are connectivity errors. Any
                    // other code is checked for an unsupported SDK version.
                    when (nullableResponse.code) {
                        501 -> baseServiceEffects.emit(ServiceError)
                        in 502..503 -> baseServiceEffects.emit(ConnectivityError)
                        504 -> baseServiceEffects.emit(ServiceError)
                        else -> {
                            // The message is checked before the i18n code, case-insensitively, so
                            // at most one upgrade effect is emitted.
                            if (
                                nullableResponse.error?.message?.err.orEmpty()
                                    .contains("sdk_version_unsupported", true)
                            ) {
                                baseServiceEffects.emit(RequiresUpgradeError)
                            } else if (
                                nullableResponse.error?.i18nCode.orEmpty()
                                    .contains("sdk_version_unsupported", true)
                            ) {
                                baseServiceEffects.emit(RequiresUpgradeError)
                            }
                        }
                    }
                    // Every HTTP failure still returns InvalidResponse, with an empty message when
                    // the body has none.
                    InvalidResponse(
                        error = HttpFailureException(
                            nullableResponse.error?.message?.err.orEmpty(),
                            nullableResponse.code
                        ),
                        errorResponse = nullableResponse.error
                    )
                }
                is ApiResult.Failure.UnknownFailure -> {
                    InvalidResponse(error = nullableResponse.error)
                }
                is ApiResult.Failure.NetworkFailure -> {
                    baseServiceEffects.emit(ConnectivityError)
                    InvalidResponse(
                        error = nullableResponse.error
                    )
                }
                is ApiResult.Failure.ApiFailure ->
                    InvalidResponse(
                        errorResponse = nullableResponse.error
                    )
            }
        } else {
            InvalidResponse(error = IllegalArgumentException("Null response values"))
        }
    }
}
