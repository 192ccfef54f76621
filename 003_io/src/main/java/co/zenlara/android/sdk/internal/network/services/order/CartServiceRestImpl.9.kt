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
import co.zenlara.android.sdk.internal.common.network.services.order.CartService
import co.zenlara.android.sdk.internal.common.utils.exceptions.HttpFailureException
import co.zenlara.android.sdk.internal.network.rest.composeWith
import co.zenlara.android.sdk.internal.network.rest.toExperianAddress
import co.zenlara.android.sdk.internal.network.retrofit.CartManagementRestApi
import co.zenlara.android.sdk.internal.network.services.BaseService

import com.slack.eithernet.ApiResult

import io.swagger.client.models.V1AddShippingAddressRequest
import io.swagger.client.models.V1Cart
import io.swagger.client.models.V1CartId
import io.swagger.client.models.V1UUID

import java.net.ConnectException

/**
 * Cart service backed by the REST cart management API: updates the shipping
 * address of a cart and converts the returned cart into an order response.
 */
internal class CartServiceRestImpl(
    private val cartManagementRestApi: CartManagementRestApi,
) : BaseService(), CartService {

    override suspend fun updateAddress(addressRequestInfo: AddressRequestInfo): OrderResponse {
        val addressRequest = V1AddShippingAddressRequest(
            cartId = V1CartId(uuid = V1UUID(addressRequestInfo.cartOrderId)),
            address = addressRequestInfo.address.toExperianAddress(),
        )
        val callResult = runCatching {
            val result = cartManagementRestApi
                .addShippingAddress(
                    cartId = addressRequestInfo.cartOrderId,
                    v1AddShippingAddressRequest = addressRequest,
                )
            // On 401 try to recover the session once, then repeat the call
            if (result is ApiResult.Failure.HttpFailure && result.code == 401) {
                val recovered = recoverSession()
                if (recovered !is ApiResult.Success) {
                    if (recovered is ApiResult.Failure.ApiFailure) {
                        if (!recovered
                                .error
                                ?.challengeRequested
                                .isNullOrEmpty()
                        ) {
                            // Surfaces the challenge from the failed recovery on the original 401
                            // error, so the caller gets the 401 along with the challenge to
                            // complete. An empty or missing challenge leaves the error unchanged.
                            result.error?.challengeRequested = recovered
                                .error
                                ?.challengeRequested
                        }
                    }
                    FastLogger.i("Unable to recover session")
                    result
                } else if (authProvider.session.challengeId.isNotBlank()) {
                    result.error?.challengeRequested = authProvider.session.challengeId
                    result
                } else {
                    // Retried only once. A second 401 goes through the same failure mapping below
                    // without another recovery attempt.
                    cartManagementRestApi
                        .addShippingAddress(
                            cartId = addressRequestInfo.cartOrderId,
                            v1AddShippingAddressRequest = addressRequest,
                        )
                }
            } else {
                result
            }
        }

        // The return inside this inline lambda exits updateAddress. Any throwable from either
        // call, including the retry, becomes an InvalidResponse. Only ConnectException also emits
        // a connectivity effect.
        callResult.onFailure { throwable ->
            if (throwable is ConnectException) {
                baseServiceEffects.emit(ConnectivityError)
            }
            return InvalidResponse(
                exception = throwable,
                responseErrorBody = null,
            )
        }

        val apiResult = callResult.getOrNull()
            ?: return InvalidResponse(
                exception = IllegalArgumentException("Null response values"),
                responseErrorBody = null,
            )

        return when (apiResult) {
            is ApiResult.Success -> processOrderFromCart(apiResult.value.cart)
            is ApiResult.Failure.NetworkFailure -> {
                baseServiceEffects.emit(ConnectivityError)
                InvalidResponse(
                    exception = apiResult.error,
                    responseErrorBody = null,
                )
            }
            is ApiResult.Failure.HttpFailure -> {
                // Only the first matching branch emits. 501 and 504 count as service errors, and
                // 502–503 as connectivity errors. Other codes, such as 500 or 4xx, fall through to
                // the unsupported SDK version check on either the err message or the i18n code. No
                // match means no effect is emitted.
                when {
                    apiResult.code == 501 -> baseServiceEffects.emit(ServiceError)
                    apiResult.code in 502..503 -> baseServiceEffects.emit(ConnectivityError)
                    apiResult.code == 504 -> baseServiceEffects.emit(ServiceError)
                    apiResult.error?.message?.err.orEmpty()
                        .contains("sdk_version_unsupported", ignoreCase = true) ->
                        baseServiceEffects.emit(RequiresUpgradeError)
                    apiResult.error?.i18nCode.orEmpty()
                        .contains("sdk_version_unsupported", ignoreCase = true) ->
                        baseServiceEffects.emit(RequiresUpgradeError)
                }
                // Every HTTP failure yields an InvalidResponse whether or not an effect was
                // emitted. The exception message is empty when the body has no err.
                InvalidResponse(
                    HttpFailureException(apiResult.error?.message?.err.orEmpty(), apiResult.code),
                    apiResult.error,
                )
            }
            is ApiResult.Failure.UnknownFailure -> InvalidResponse(
                exception = apiResult.error,
                responseErrorBody = null,
            )
            is ApiResult.Failure.ApiFailure -> InvalidResponse(
                exception = null,
                responseErrorBody = apiResult.error,
            )
        }
    }

    /**
     * A success without a cart is reported the same way as a null result.
     */
    private fun processOrderFromCart(v1Cart: V1Cart?): OrderResponse {
        return v1Cart?.let {
            OrderResponseSuccess(
                order = CartOrderDetails.composeWith(v1Cart),
            )
        } ?: InvalidResponse(
            exception = IllegalArgumentException("Null response values"),
            responseErrorBody = null,
        )
    }

}
