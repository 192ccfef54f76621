package co.zenlara.android.sdk.internal.network.services.order

import co.zenlara.android.sdk.internal.common.logging.FastLogger
import co.zenlara.android.sdk.internal.common.network.ConnectivityError
import co.zenlara.android.sdk.internal.common.network.RequiresUpgradeError
import co.zenlara.android.sdk.internal.common.network.ServiceError
import co.zenlara.android.sdk.internal.common.network.model.CouponDetails
import co.zenlara.android.sdk.internal.common.network.model.response.InvalidResponse
import co.zenlara.android.sdk.internal.common.network.model.response.OrderResponse
import co.zenlara.android.sdk.internal.common.network.services.order.CartService
import co.zenlara.android.sdk.internal.common.utils.exceptions.HttpFailureException
import co.zenlara.android.sdk.internal.network.retrofit.CartManagementRestApi
import co.zenlara.android.sdk.internal.network.services.BaseService

import com.slack.eithernet.ApiResult

import io.swagger.client.models.V1AddCouponToCartRequest
import io.swagger.client.models.V1CartId
import io.swagger.client.models.V1UUID

import java.net.ConnectException
import java.net.HttpURLConnection

internal class CartServiceRestImpl : BaseService(), CartService {

    /*
     ***********************************************************************************************
     *
     * PRIVATE VARIABLES
     *
     ***********************************************************************************************
     */

    private val cartManagementRestApi: CartManagementRestApi

    /*
     ***********************************************************************************************
     *
     * INITIALIZERS
     *
     ***********************************************************************************************
     */

    init {
        cartManagementRestApi = ServiceFactory.provideRetrofitService(CartManagementRestApi::class.java)
    }

    /*
     ***********************************************************************************************
     *
     * OVERRIDE METHODS
     *
     ***********************************************************************************************
     */

    override suspend fun addCouponToCart(couponDetails: CouponDetails): OrderResponse {
        val request = V1AddCouponToCartRequest(
            cartId = V1CartId(id = V1UUID(value = couponDetails.cartOrderId)),
            otp = couponDetails.couponCode
        )

        val callResult = runCatching {
            val result = cartManagementRestApi.addCoupon(
                uuid = couponDetails.cartOrderId,
                request = request
            )
            // Only a 401 triggers session recovery, and the call is repeated at most once, so a
            // second 401 is returned as is.
            if (result is ApiResult.Failure.HttpFailure && result.code == HttpURLConnection.HTTP_UNAUTHORIZED) {
                // Try to recover the session once and repeat the call
                val consentsResult = recoverSession()

                if (consentsResult is ApiResult.Success) {
                    // When recovery leaves a challenge pending, the call is not repeated; the
                    // original 401 result is returned carrying the challenge id so the caller can
                    // complete the challenge first.
                    if (authProvider.session.challengeId.isNotBlank()) {
                        result.error?.challengeRequested = authProvider.session.challengeId
                        result
                    } else {
                        cartManagementRestApi.addCoupon(
                            uuid = couponDetails.cartOrderId,
                            request = request
                        )
                    }
                } else {
                    if (consentsResult is ApiResult.Failure.ApiFailure) {
                        // A failed recovery may still ask for a challenge; it is copied onto the
                        // original error so it is not lost.
                        if (!consentsResult.error?.challengeRequested.isNullOrEmpty()) {
                            result.error?.challengeRequested =
                                consentsResult.error?.challengeRequested
                        }
                    }

                    FastLogger.i("Unable to recover session")
                    result
                }
            } else {
                result
            }
        }

        // Exceptions from the first call, from recovery or from the repeat all end here. Only a
        // ConnectException also emits a connectivity effect.
        if (callResult.isFailure) {
            val exception = callResult.exceptionOrNull() ?: UnknownError()
            if (exception is ConnectException) {
                baseServiceEffects.emit(ConnectivityError)
            }
            return InvalidResponse(exception)
        }

        val result = callResult.getOrNull()
            ?: return InvalidResponse(IllegalArgumentException("Null response values"))

        return when (result) {
            is ApiResult.Success -> {
                processOrderFromCart(result.value.cart)
            }
            is ApiResult.Failure.NetworkFailure -> {
                baseServiceEffects.emit(ConnectivityError)
                InvalidResponse(result.error)
            }
            is ApiResult.Failure.HttpFailure -> {
                // An absent message becomes an empty string, so the version check below simply
                // does not match.
                val errorMessage = result.error?.message?.err ?: ""
                // Branches are checked in order and at most one effect is emitted. Gateway codes
                // win over the version check, and a 500 emits nothing.
                when {
                    result.code == 501 -> baseServiceEffects.emit(ServiceError)
                    result.code in 502..503 -> baseServiceEffects.emit(ConnectivityError)
                    result.code == 504 -> baseServiceEffects.emit(ServiceError)
                    errorMessage.contains("sdk_version_unsupported", ignoreCase = true) ->
                        baseServiceEffects.emit(RequiresUpgradeError)
                    (result.error?.i18nCode ?: "").contains("sdk_version_unsupported", ignoreCase = true) ->
                        baseServiceEffects.emit(RequiresUpgradeError)
                }
                // Every HTTP failure still returns an InvalidResponse with its code and error
                // body, whatever effect was emitted.
                InvalidResponse(HttpFailureException(errorMessage, result.code), result.error)
            }
            is ApiResult.Failure.UnknownFailure -> {
                InvalidResponse(result.error)
            }
            is ApiResult.Failure.ApiFailure -> {
                // An API failure carries no exception, only its error body.
                InvalidResponse(null, result.error)
            }
        }
    }
}
