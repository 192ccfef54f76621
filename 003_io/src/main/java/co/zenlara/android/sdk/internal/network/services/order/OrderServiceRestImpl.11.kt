package co.zenlara.android.sdk.internal.network.services.order

import co.zenlara.android.sdk.internal.common.logging.FastLogger
import co.zenlara.android.sdk.internal.common.network.ConnectivityError
import co.zenlara.android.sdk.internal.common.network.RequiresUpgradeError
import co.zenlara.android.sdk.internal.common.network.ServiceError
import co.zenlara.android.sdk.internal.common.network.model.CartOrderDetails
import co.zenlara.android.sdk.internal.common.network.model.profile.AddressRequestInfo
import co.zenlara.android.sdk.internal.common.network.model.response.InvalidResponse
import co.zenlara.android.sdk.internal.common.network.model.response.OrderResponse
import co.zenlara.android.sdk.internal.common.network.model.response.OrderResponseSuccess
import co.zenlara.android.sdk.internal.common.network.services.order.OrderService
import co.zenlara.android.sdk.internal.common.utils.exceptions.HttpFailureException
import co.zenlara.android.sdk.internal.network.ErrorResponse
import co.zenlara.android.sdk.internal.network.rest.composeWith
import co.zenlara.android.sdk.internal.network.rest.toV1AddressType
import co.zenlara.android.sdk.internal.network.retrofit.OrderManagementRestApi
import co.zenlara.android.sdk.internal.network.services.BaseService

import com.slack.eithernet.ApiResult
import com.slack.eithernet.ApiResult.Failure.ApiFailure
import com.slack.eithernet.ApiResult.Failure.HttpFailure
import com.slack.eithernet.ApiResult.Failure.NetworkFailure
import com.slack.eithernet.ApiResult.Failure.UnknownFailure
import com.slack.eithernet.ApiResult.Success
import io.swagger.client.models.V1AddressIdUpdateRequest
import io.swagger.client.models.V1OrderId
import io.swagger.client.models.V1UUID
import io.swagger.client.models.V1UpdateOrderContactRequest
import io.swagger.client.models.V1UpdateOrderContactResponse

import java.net.ConnectException

class OrderServiceRestImpl(
    private val orderManagementRestApi: OrderManagementRestApi
) : BaseService(), OrderService {

    companion object

    // Sends the address update for the order; on a 401 the session is recovered and the call retried once.
    override suspend fun updateAddress(requestInfo: AddressRequestInfo): OrderResponse {
        val requestBody = V1AddressIdUpdateRequest(
            addressId = requestInfo.address.addressId,
            addressType = requestInfo.addressType?.toV1AddressType(),
        )
        return V1UpdateOrderContactRequest(
            orderId = V1OrderId(V1UUID(requestInfo.cartOrderId)),
            addressIdUpdate = requestBody
        ).let { request ->
            val cartOrderId = requestInfo.cartOrderId
            // Any exception from either call lands in onFailure, whose return exits updateAddress
            // directly, so such causes never reach the status mapping below.
            runCatching<ApiResult<V1UpdateOrderContactResponse, ErrorResponse>> {
                orderManagementRestApi.updateContact(cartOrderId, request)
                    .let { result ->
                        if (result is HttpFailure && result.code == 401) {
                            // Only a 401 triggers recovery, and the repeated call's result is
                            // passed on as-is, so a second 401 is not retried again.
                            val authRecovery = recoverSession()
                            if (authRecovery !is Success) {
                                // A challenge reported by the failed recovery is copied onto the
                                // original 401 error, so the caller sees the challenge rather than
                                // a plain auth failure.
                                if (authRecovery is ApiFailure && !authRecovery.error?.challengeRequested.isNullOrEmpty()) {
                                    result.error?.challengeRequested = authRecovery.error?.challengeRequested
                                }
                                FastLogger.i("Unable to recover session")
                                result
                            } else if (authProvider.session.challengeId.isNotBlank()) {
                                // A pending challenge on the session stops the retry; the original
                                // 401 is returned carrying that challenge id.
                                result.error?.challengeRequested = authProvider.session.challengeId
                                result
                            } else {
                                orderManagementRestApi.updateContact(cartOrderId, request)
                            }
                        } else {
                            result
                        }
                    }
            }.fold(
                onSuccess = { it },
                onFailure = { cause ->
                    if (cause is ConnectException) {
                        baseServiceEffects.emit(ConnectivityError)
                    }
                    return InvalidResponse(cause)
                }
            )
        }?.let {
            when (it) {
                is HttpFailure -> {
                    when (it.code) {
                        // 501 and 504 count as service errors, while 502 and 503 count as
                        // connectivity errors.
                        501, 504 -> baseServiceEffects.emit(ServiceError)
                        in 502..503 -> baseServiceEffects.emit(ConnectivityError)
                        else -> {
                            // The upgrade check matches case-insensitively in either the message
                            // or the i18n code; missing values become empty strings and never
                            // match.
                            if ((it.error?.message?.err ?: "").contains(
                                    "sdk_version_unsupported",
                                    true
                                ) || (it.error?.i18nCode ?: "").contains(
                                    "sdk_version_unsupported",
                                    true
                                )
                            ) {
                                baseServiceEffects.emit(RequiresUpgradeError)
                            }
                        }
                    }
                    // Every HTTP failure, including the ones that emitted an effect above, still
                    // yields InvalidResponse with the status code and an empty message when none
                    // was sent.
                    InvalidResponse(HttpFailureException(it.error?.message?.err ?: "", it.code), it.error)
                }
                is NetworkFailure -> {
                    baseServiceEffects.emit(ConnectivityError)
                    InvalidResponse(it.error)
                }
                is UnknownFailure -> InvalidResponse(it.error)
                is ApiFailure -> InvalidResponse(errorResponse = it.error)
                is Success -> {
                    val response = it.value
                    // A success body without an order is treated as invalid rather than as an
                    // empty success.
                    if (response.order != null) {
                        OrderResponseSuccess(CartOrderDetails composeWith response.order)
                    } else {
                        InvalidResponse(IllegalArgumentException("Null response values"))
                    }
                }
            }
        } ?: kotlin.run {
            InvalidResponse(IllegalArgumentException("Null response values"))
        }
    }

}
