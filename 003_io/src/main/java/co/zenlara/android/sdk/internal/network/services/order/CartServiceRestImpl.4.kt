package co.zenlara.android.sdk.internal.network.services.order

import co.zenlara.android.sdk.internal.common.logging.FastLogger
import co.zenlara.android.sdk.internal.common.network.ConnectivityError
import co.zenlara.android.sdk.internal.common.network.RequiresUpgradeError
import co.zenlara.android.sdk.internal.common.network.ServiceError
import co.zenlara.android.sdk.internal.common.network.model.ItemQuantityUpdate
import co.zenlara.android.sdk.internal.common.network.model.response.InvalidResponse
import co.zenlara.android.sdk.internal.common.network.model.response.OrderResponse
import co.zenlara.android.sdk.internal.common.network.services.order.CartService
import co.zenlara.android.sdk.internal.common.utils.exceptions.HttpFailureException
import co.zenlara.android.sdk.internal.network.retrofit.CartManagementRestApi
import co.zenlara.android.sdk.internal.network.services.BaseService
import com.slack.eithernet.ApiResult
import io.swagger.client.models.V1CartId
import io.swagger.client.models.V1OrderItemId
import io.swagger.client.models.V1UUID
import io.swagger.client.models.V1UpdateCartItemQuantityRequest
import java.net.ConnectException

internal class CartServiceRestImpl(
    private val cartManagementRestApi: CartManagementRestApi,
) : BaseService(), CartService {
    override suspend fun changeItemQuantity(itemQuantityUpdate: ItemQuantityUpdate): OrderResponse {
        val cartOrderId = itemQuantityUpdate.cartOrderId
        val orderItemId = itemQuantityUpdate.orderItemId

        // Building the body and both calls run inside runCatching, so anything thrown ends up in
        // onFailure as an InvalidResponse.
        return runCatching {
            // The same body is reused if the request is retried after recovering the session.
            val body =
                V1UpdateCartItemQuantityRequest(
                    cartId = V1CartId(V1UUID(cartOrderId)),
                    orderItemId = V1OrderItemId(V1UUID(orderItemId)),
                    quantity = itemQuantityUpdate.quantity.toString(),
                )
            var response =
                cartManagementRestApi
                    .updateCartItemQuantity(
                        cartOrderId,
                        orderItemId,
                        body,
                    )

            // On an unauthorized answer, recover the session and retry once unless a challenge is pending.
            if (
                response is ApiResult.Failure.HttpFailure &&
                response.code == 401
            ) {
                when (val recovered = recoverSession()) {
                    is ApiResult.Success -> {
                        // Only a null or blank challenge id counts as no challenge, so only then
                        // is the request sent a second time.
                        if (authProvider.getSession().challengeId.isNullOrBlank()) {
                            response =
                                cartManagementRestApi
                                    .updateCartItemQuantity(
                                        cartOrderId,
                                        orderItemId,
                                        body,
                                    )
                        } else {
                            // A pending challenge means no retry; the original 401 is returned
                            // carrying the challenge id so the caller can act on it.
                            response.error?.challengeRequested = authProvider.getSession().challengeId
                        }
                    }
                    else -> {
                        if (recovered is ApiResult.Failure.ApiFailure &&
                            !recovered.error?.challengeRequested.isNullOrEmpty()
                        ) {
                            // Recovery failed, but any challenge it reported is still copied onto
                            // the 401 error so it is not lost.
                            response.error?.challengeRequested = recovered.error?.challengeRequested
                        }
                        FastLogger.i("Unable to recover session")
                    }
                }
            }

            response
        }.fold(
            onSuccess = {
                when (it) {
                    is ApiResult.Success -> {
                        processOrderFromCart(it.value.cart)
                    }

                    is ApiResult.Failure.NetworkFailure -> {
                        baseServiceEffects.emit(ConnectivityError)
                        InvalidResponse(it.error)
                    }

                    is ApiResult.Failure.HttpFailure -> {
                        // 501 and 504 emit ServiceError, 502 and 503 emit ConnectivityError. Every
                        // HTTP failure still returns an InvalidResponse.
                        if (it.code == 501) {
                            baseServiceEffects.emit(ServiceError)
                        } else if (it.code in 502..503) {
                            baseServiceEffects.emit(ConnectivityError)
                        } else if (it.code == 504) {
                            baseServiceEffects.emit(ServiceError)
                        } else {
                            // The unsupported-version marker is looked for, ignoring case, in the
                            // error message first and then in the i18n code. Either one emits
                            // RequiresUpgradeError once.
                            if (it.error?.message?.err.orEmpty().contains("sdk_version_unsupported", true)) {
                                baseServiceEffects.emit(RequiresUpgradeError)
                            } else if (it.error?.i18nCode.orEmpty().contains("sdk_version_unsupported", true)) {
                                baseServiceEffects.emit(RequiresUpgradeError)
                            }
                        }
                        // The message falls back to an empty string when the error body or its
                        // message is absent.
                        InvalidResponse(HttpFailureException(it.error?.message?.err.orEmpty(), it.code), it.error)
                    }

                    is ApiResult.Failure.UnknownFailure -> InvalidResponse(it.error)
                    is ApiResult.Failure.ApiFailure -> InvalidResponse(error = it.error)
                }
            },
            onFailure = {
                if (it is ConnectException) {
                    // Only ConnectException emits ConnectivityError. Other throwables are just
                    // wrapped.
                    baseServiceEffects.emit(ConnectivityError)
                }
                InvalidResponse(it)
            },
        ) ?: InvalidResponse(IllegalArgumentException("Null response values"))
    }

}
