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
import java.net.ConnectException

internal class CartServiceRestImpl(
    private val cartManagementRestApi: CartManagementRestApi,
) : BaseService(),
    CartService {

    /**
     * Removes a coupon from the cart. On HTTP 401 the session is recovered and the call is
     * retried once; the outcome is mapped to an order response while the matching service
     * effects are emitted.
     */
    override suspend fun removeCouponFromCart(couponDetails: CouponDetails): OrderResponse {
        // Exceptions thrown here or by the retry inside mapCatching skip the mapping and reach
        // getOrElse.
        return runCatching {
            cartManagementRestApi.removeCoupon(
                couponDetails.cartOrderId,
                couponDetails.couponCode,
            )
        }.mapCatching {
            return@mapCatching when (it) {
                is ApiResult.Failure.HttpFailure -> {
                    if (it.code == 401) {
                        val authenticationResult = recoverSession()
                        if (authenticationResult !is ApiResult.Success) {
                            if (authenticationResult is ApiResult.Failure.ApiFailure) {
                                // A challenge sequence from the failed recovery is copied onto the
                                // original 401 error so the caller sees it; a null or empty
                                // sequence leaves the error unchanged.
                                val sequence = authenticationResult.error?.challengeRequested
                                if (sequence.isNullOrEmpty().not()) {
                                    it.error?.challengeRequested = authenticationResult.error?.challengeRequested
                                }
                            }
                            FastLogger.i("Unable to recover session")
                            return@mapCatching it
                        }

                        // After a successful recovery, a pending session challenge takes
                        // precedence over the retry: the original 401 is returned carrying the
                        // challenge id.
                        if (authProvider.session.challengeId.isNotBlank()) {
                            it.error?.challengeRequested = authProvider.session.challengeId
                            return@mapCatching it
                        }

                        // Only one retry is made; its result is not checked for another 401, so
                        // recovery cannot loop.
                        cartManagementRestApi.removeCoupon(
                            couponDetails.cartOrderId,
                            couponDetails.couponCode,
                        )
                    } else {
                        it
                    }
                }
                else -> it
            }
        }.map {
            when (it) {
                is ApiResult.Success -> {
                    processOrderFromCart(it.value.cart)
                }
                is ApiResult.Failure.HttpFailure -> {
                    when (it.code) {
                        501 -> {
                            baseServiceEffects.emit(ServiceError)
                        }
                        502, 503 -> {
                            baseServiceEffects.emit(ConnectivityError)
                        }
                        504 -> {
                            baseServiceEffects.emit(ServiceError)
                        }
                        else -> {
                            // The upgrade check runs only for codes outside 501–504 and matches
                            // either the message or the i18n code, ignoring case.
                            if (it.error?.message?.err?.contains(
                                    "sdk_version_unsupported",
                                    ignoreCase = true
                                ) == true) {
                                baseServiceEffects.emit(RequiresUpgradeError)
                            } else if (it.error?.i18nCode?.contains(
                                    "sdk_version_unsupported",
                                    ignoreCase = true
                                ) == true) {
                                baseServiceEffects.emit(RequiresUpgradeError)
                            }
                        }
                    }
                    // Every HTTP failure becomes an InvalidResponse, even after an effect is
                    // emitted; a missing error message becomes an empty string.
                    InvalidResponse(
                        httpFailureException = HttpFailureException(
                            it.error?.message?.err.orEmpty(), it.code
                        ),
                        error = it.error
                    )
                }
                is ApiResult.Failure.NetworkFailure -> {
                    baseServiceEffects.emit(ConnectivityError)
                    InvalidResponse(httpFailureException = it.error)
                }
                is ApiResult.Failure.UnknownFailure -> {
                    InvalidResponse(httpFailureException = it.error)
                }
                is ApiResult.Failure.ApiFailure -> {
                    // API failures carry only the parsed error body and emit no effect.
                    InvalidResponse(error = it.error)
                }
            }
        }.getOrElse {
            // Only ConnectException emits a connectivity effect; any other exception is returned
            // without an effect.
            if (it is ConnectException) {
                baseServiceEffects.emit(ConnectivityError)
            }
            InvalidResponse(httpFailureException = it)
        }
    }
}
