package co.zenlara.android.sdk.internal.network.services.order

import co.zenlara.android.sdk.internal.common.logging.FastLogger
import co.zenlara.android.sdk.internal.common.network.ConnectivityError
import co.zenlara.android.sdk.internal.common.network.RequiresUpgradeError
import co.zenlara.android.sdk.internal.common.network.ServiceError
import co.zenlara.android.sdk.internal.common.network.model.CartOrderDetails
import co.zenlara.android.sdk.internal.common.network.model.CouponDetails
import co.zenlara.android.sdk.internal.common.network.model.response.InvalidResponse
import co.zenlara.android.sdk.internal.common.network.model.response.OrderResponse
import co.zenlara.android.sdk.internal.common.network.model.response.OrderResponseSuccess
import co.zenlara.android.sdk.internal.common.network.services.order.OrderService
import co.zenlara.android.sdk.internal.common.utils.exceptions.HttpFailureException
import co.zenlara.android.sdk.internal.network.ErrorResponse
import co.zenlara.android.sdk.internal.network.rest.composeWith
import co.zenlara.android.sdk.internal.network.retrofit.OrderManagementRestApi
import co.zenlara.android.sdk.internal.network.services.BaseService

import com.slack.eithernet.ApiResult
import io.swagger.client.models.V1RemoveCouponFromOrderResponse

import java.net.ConnectException

/**
 * Order service backed by the order management REST API. Calls that are answered unauthorised
 * are retried after a session recovery, and their outcome is mapped to an order response.
 */
@Suppress("TooGenericExceptionCaught")
internal class OrderServiceRestImpl(
    private val orderManagementRestApi: OrderManagementRestApi,
) : BaseService(), OrderService {
    companion object {
        private const val HTTP_UNAUTHORIZED = 401
        private const val HTTP_SERVER_MIN = 502
        private const val HTTP_SERVER_GATEWAY_TIMEOUT = 504
        private const val HTTP_SERVER_NOT_IMPLEMENTED = 501
        private const val SDK_VERSION_UNSUPPORTED = "sdk_version_unsupported"
    }

    /**
     * Removes the coupon identified by [couponDetails] from its cart order. When the first attempt
     * is unauthorised, the session is recovered and the call is retried unless a challenge is
     * pending.
     */
    @Suppress("CyclomaticComplexMethod")
    override suspend fun removeCouponFromOrder(couponDetails: CouponDetails): OrderResponse {
        val apiResult: ApiResult<V1RemoveCouponFromOrderResponse, ErrorResponse>? =
            runCatching {
                val response =
                    orderManagementRestApi.removeCoupon(
                        cartOrderId = couponDetails.cartOrderId,
                        couponCode = couponDetails.couponCode,
                    )
                if (response is ApiResult.Failure.HttpFailure &&
                    response.code == HTTP_UNAUTHORIZED
                ) {
                    // Only one retry is made; if the second call is unauthorised again, it is
                    // returned as-is and mapped as an HTTP failure.
                    recoverSession().let { sessionValue ->
                        if (sessionValue is ApiResult.Success) {
                            if (authProvider.session.challengeId.isBlank()) {
                                orderManagementRestApi
                                    .removeCoupon(
                                        cartOrderId = couponDetails.cartOrderId,
                                        couponCode = couponDetails.couponCode,
                                    )
                            } else {
                                // A challenge is pending: hand it to the caller instead of retrying
                                response.error?.challengeRequested =
                                    authProvider.session.challengeId
                                // The original 401 is returned, so it reaches the HttpFailure
                                // branch below with the challenge id attached to its error body.
                                response
                            }
                        } else {
                            // A failed recovery can still report a challenge; copying it onto the
                            // 401 error lets the caller see it instead of a plain failure.
                            if (
                                sessionValue is ApiResult.Failure.ApiFailure &&
                                !(sessionValue.error?.challengeRequested).isNullOrEmpty()
                            ) {
                                response.error?.challengeRequested =
                                    sessionValue.error?.challengeRequested
                            }
                            FastLogger.i("Unable to recover session")
                            response
                        }
                    }
                } else {
                    response
                }
            }.onFailure { err ->
                if (err is ConnectException) {
                    // A refused connection is reported as a connectivity problem before the error
                    // is returned.
                    baseServiceEffects.emit(ConnectivityError)
                }
                // This return leaves removeCouponFromOrder itself, not just the lambda, so any
                // exception thrown by either call or by session recovery ends here as an
                // InvalidResponse.
                return InvalidResponse(err)
            }.getOrNull()

        return apiResult?.let {
            when (it) {
                is ApiResult.Success -> {
                    // A success without an order is treated as invalid rather than as an empty
                    // order.
                    if (it.value
                            .order != null
                    ) {
                        OrderResponseSuccess(CartOrderDetails.composeWith(it.value.order))
                    } else {
                        InvalidResponse(IllegalArgumentException("Null response values"))
                    }
                }

                is ApiResult.Failure.NetworkFailure -> {
                    baseServiceEffects.emit(ConnectivityError)
                    InvalidResponse(it.error)
                }

                is ApiResult.Failure.HttpFailure -> {
                    when (it.code) {
                        // A 501 is reported as a service error rather than a connectivity one.
                        HTTP_SERVER_NOT_IMPLEMENTED ->
                            baseServiceEffects
                                .emit(ServiceError)

                        in HTTP_SERVER_MIN until HTTP_SERVER_GATEWAY_TIMEOUT ->
                            baseServiceEffects
                                .emit(
                                    ConnectivityError,
                                )

                        HTTP_SERVER_GATEWAY_TIMEOUT ->
                            baseServiceEffects
                                .emit(
                                    ServiceError,
                                )

                        else -> {
                            // Applies to every other status, including 401 and other 4xx codes.
                            // The marker is matched case-insensitively in either the message or
                            // the i18n code, and a missing field counts as empty.
                            if ((it.error?.message?.err ?: "")
                                    .contains(
                                        SDK_VERSION_UNSUPPORTED,
                                        true,
                                    ) ||
                                (it.error?.i18nCode ?: "")
                                    .contains(SDK_VERSION_UNSUPPORTED, true)
                            ) {
                                baseServiceEffects.emit(RequiresUpgradeError)
                            } else {
                                { }
                            }
                        }
                    }.let { _ ->
                        val error = it.error
                        // Every HTTP failure becomes an InvalidResponse after its effect is
                        // emitted, with an empty message when the body has none.
                        InvalidResponse(
                            HttpFailureException(
                                error?.message?.err ?: "",
                                it.code,
                            ),
                            error,
                        )
                    }
                }

                is ApiResult.Failure.UnknownFailure -> {
                    InvalidResponse(
                        it
                            .error,
                    )
                }

                is ApiResult.Failure.ApiFailure -> {
                    // An API failure has no throwable, so only its error body is passed on.
                    InvalidResponse(
                        null,
                        it
                            .error,
                    )
                }
            }
        } ?: InvalidResponse(IllegalArgumentException("Null response values"))
    }
}
