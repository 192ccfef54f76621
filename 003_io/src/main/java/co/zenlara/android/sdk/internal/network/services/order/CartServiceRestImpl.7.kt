package co.zenlara.android.sdk.internal.network.services.order

import co.zenlara.android.sdk.internal.common.logging.FastLogger
import co.zenlara.android.sdk.internal.common.network.ConnectivityError
import co.zenlara.android.sdk.internal.common.network.RequiresUpgradeError
import co.zenlara.android.sdk.internal.common.network.ServiceError
import co.zenlara.android.sdk.internal.common.network.model.SingleId
import co.zenlara.android.sdk.internal.common.network.model.response.InvalidResponse
import co.zenlara.android.sdk.internal.common.network.model.response.OrderResponse
import co.zenlara.android.sdk.internal.common.network.services.order.CartService
import co.zenlara.android.sdk.internal.common.utils.exceptions.HttpFailureException
import co.zenlara.android.sdk.internal.network.ErrorResponse
import co.zenlara.android.sdk.internal.network.retrofit.CartManagementRestApi
import co.zenlara.android.sdk.internal.network.services.BaseService
import com.slack.eithernet.ApiResult
import java.net.ConnectException

internal class CartServiceRestImpl(
    private val cartManagementRestApi: CartManagementRestApi
) : BaseService(), CartService {
    /** Loads the cart */
    override suspend fun loadCart(cartId: SingleId): OrderResponse {
        val result = runCatching {
            val cartResult = cartManagementRestApi.getCart(cartId.id)

            if (cartResult is ApiResult.Success) {
                // The token is valid
                return@runCatching cartResult
            } else {
                if (cartResult is ApiResult.Failure.HttpFailure && cartResult.code == 401) {
                    // Unauthorized, let's renew the session.
                    val session = recoverSession()

                    if (session is ApiResult.Success) {
                        // A pending challenge is reported instead of retrying the call.
                        if (authProvider.session.challengeId.isNotBlank()) {
                            (cartResult.error as? ErrorResponse)?.let {
                                // Copies the challenge id onto the original 401 error body so the
                                // caller gets it through the returned InvalidResponse.
                                it.challengeRequested = authProvider.session.challengeId
                            }
                            return@runCatching cartResult
                        }

                        // Retries only once. A second 401 here is returned as it is, with no
                        // further recovery.
                        return@runCatching cartManagementRestApi.getCart(cartId.id)
                    } else {
                        // The session is still invalid for some reason
                        if (session is ApiResult.Failure.ApiFailure) {
                            // Carries the failed recovery's challenge onto the 401 error only when
                            // it is non-empty. Otherwise the error keeps its own value.
                            if (!(session.error as? ErrorResponse)?.challengeRequested.isNullOrEmpty()) {
                                (cartResult.error as? ErrorResponse)?.let {
                                    it.challengeRequested =
                                        (session.error as? ErrorResponse)?.challengeRequested
                                }
                            }
                        }

                        FastLogger.i("Unable to recover session")

                        return@runCatching cartResult
                    }
                } else {
                    return@runCatching cartResult
                }
            }
        }

        if (result.isFailure) {
            val e = result.exceptionOrNull() ?: UnknownError()

            // Only ConnectException emits a connectivity effect. Every other thrown error is just
            // wrapped.
            if (e is ConnectException) {
                baseServiceEffects.emit(ConnectivityError)
            }

            return InvalidResponse(e)
        }

        return when (val cartResult = result.getOrNull() ?: return InvalidResponse(IllegalArgumentException("Null response values"))) {
            is ApiResult.Success -> processOrderFromCart(cartResult.value.cart)
            is ApiResult.Failure.NetworkFailure -> {
                baseServiceEffects.emit(ConnectivityError)
                InvalidResponse(cartResult.error)
            }
            is ApiResult.Failure.HttpFailure -> {
                // Empty when the body is not an ErrorResponse, so the HttpFailureException then
                // carries an empty message.
                val message = (cartResult.error as? ErrorResponse)?.message?.err ?: ""
                // 501 and 504 report a service error, and 502 and 503 report connectivity. Any
                // other code, including a 401 that could not be recovered, is checked for the
                // upgrade marker.
                when (cartResult.code) {
                    501 -> baseServiceEffects.emit(ServiceError)
                    502, 503 -> baseServiceEffects.emit(ConnectivityError)
                    504 -> baseServiceEffects.emit(ServiceError)
                    else ->
                        if (message.contains("sdk_version_unsupported", true)) {
                            baseServiceEffects.emit(RequiresUpgradeError)
                        } else if ((cartResult.error as? ErrorResponse)?.i18nCode?.contains("sdk_version_unsupported", true) == true) {
                            baseServiceEffects.emit(RequiresUpgradeError)
                        }
                }
                InvalidResponse(HttpFailureException(message, cartResult.code), (cartResult.error as? ErrorResponse))
            }
            is ApiResult.Failure.UnknownFailure -> InvalidResponse(cartResult.error)
            is ApiResult.Failure.ApiFailure -> InvalidResponse(null, cartResult.error as? ErrorResponse)
        }
    }
}
