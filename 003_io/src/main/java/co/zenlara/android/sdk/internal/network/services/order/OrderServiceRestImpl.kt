/*
 * Wraps the order management REST endpoints for cart orders: adding and removing coupons, changing
 * item quantity, loading and cancelling orders, updating shipping, address, payment, phone, email
 * and store credit, and checking recent order history for items already bought. Most methods
 * follow the same three steps. They build a swagger request from the SDK model and call
 * OrderManagementRestApi; on a 401 they call recoverSession and then either retry once or return
 * the first failure with a challenge id attached to its error body. They then map the ApiResult to
 * a response, emitting ServiceError, ConnectivityError or RequiresUpgradeError on the shared
 * baseServiceEffects flow on the way. Thrown exceptions become InvalidResponse, except
 * CancellationException, which is rethrown, and ConnectException, which also emits
 * ConnectivityError.
 */
package co.zenlara.android.sdk.internal.network.services.order

import co.zenlara.android.sdk.internal.common.logging.FastLogger
import co.zenlara.android.sdk.internal.common.network.BaseServiceEffect
import co.zenlara.android.sdk.internal.common.network.ConnectivityError
import co.zenlara.android.sdk.internal.common.network.RequiresUpgradeError
import co.zenlara.android.sdk.internal.common.network.ServiceError
import co.zenlara.android.sdk.internal.common.network.model.CartOrderDetails
import co.zenlara.android.sdk.internal.common.network.model.CouponDetails
import co.zenlara.android.sdk.internal.common.network.model.ItemQuantityUpdate
import co.zenlara.android.sdk.internal.common.network.model.OrderItem
import co.zenlara.android.sdk.internal.common.network.model.SingleId
import co.zenlara.android.sdk.internal.common.network.model.UpdateShippingOption
import co.zenlara.android.sdk.internal.common.network.model.profile.AddressRequestInfo
import co.zenlara.android.sdk.internal.common.network.model.response.BaseResponse
import co.zenlara.android.sdk.internal.common.network.model.response.BaseResponseSuccess
import co.zenlara.android.sdk.internal.common.network.model.response.InvalidResponse
import co.zenlara.android.sdk.internal.common.network.model.response.OrderHistoryResponse
import co.zenlara.android.sdk.internal.common.network.model.response.OrderHistorySuccess
import co.zenlara.android.sdk.internal.common.network.model.response.OrderResponse
import co.zenlara.android.sdk.internal.common.network.model.response.OrderResponseSuccess
import co.zenlara.android.sdk.internal.common.network.model.response.ShippingOptionsResponse
import co.zenlara.android.sdk.internal.common.network.model.response.ShippingResponseSuccess
import co.zenlara.android.sdk.internal.common.network.services.order.OrderService
import co.zenlara.android.sdk.internal.common.network.state.CheckoutStateProvider
import co.zenlara.android.sdk.internal.common.utils.exceptions.HttpFailureException
import co.zenlara.android.sdk.internal.network.ErrorResponse
import co.zenlara.android.sdk.internal.network.rest.composeWith
import co.zenlara.android.sdk.internal.network.rest.toV1AddressType
import co.zenlara.android.sdk.internal.network.rest.toV1ShippingOption
import co.zenlara.android.sdk.internal.network.retrofit.GuardianRestApi
import co.zenlara.android.sdk.internal.network.retrofit.OrderManagementRestApi
import co.zenlara.android.sdk.internal.network.services.BaseService
import com.slack.eithernet.ApiResult
import com.slack.eithernet.ApiResult.Failure.ApiFailure
import com.slack.eithernet.ApiResult.Failure.HttpFailure
import com.slack.eithernet.ApiResult.Failure.NetworkFailure
import com.slack.eithernet.ApiResult.Failure.UnknownFailure
import com.slack.eithernet.ApiResult.Success
import io.swagger.client.models.V1AddCouponToOrderRequest
import io.swagger.client.models.V1AddPaymentMethodToOrderRequest
import io.swagger.client.models.V1AddPaymentMethodToOrderResponse
import io.swagger.client.models.V1AddressIdUpdateRequest
import io.swagger.client.models.V1EmailIdUpdateRequest
import io.swagger.client.models.V1GetOrdersByUserRequest
import io.swagger.client.models.V1Order
import io.swagger.client.models.V1OrderId
import io.swagger.client.models.V1OrderItemId
import io.swagger.client.models.V1OrderItemWrapper
import io.swagger.client.models.V1OrderStatus
import io.swagger.client.models.V1PhoneNumberIdUpdateRequest
import io.swagger.client.models.V1RemoveCouponFromOrderResponse
import io.swagger.client.models.V1UUID
import io.swagger.client.models.V1UpdateOrderContactRequest
import io.swagger.client.models.V1UpdateOrderContactResponse
import io.swagger.client.models.V1UpdateOrderItemQuantityRequest
import io.swagger.client.models.V1UpdateOrderShippingOptionRequest
import java.net.ConnectException
import java.net.HttpURLConnection
import java.util.Date
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Only orderManagementRestApi is kept as a field here; the guardian API, the checkout state
 * provider and the effects flow go to BaseService, which supplies recoverSession, authProvider and
 * baseServiceEffects. Because emit on the MutableSharedFlow is a suspending call, every effect is
 * emitted from inside these suspend functions, before the response is returned.
 */
@Suppress("TooGenericExceptionCaught")
internal class OrderServiceRestImpl(
    private val orderManagementRestApi: OrderManagementRestApi,
    guardianRestApi: GuardianRestApi,
    checkoutStateProvider: CheckoutStateProvider,
    baseServiceEffects: MutableSharedFlow<BaseServiceEffect>,
) : BaseService(
    checkoutStateProvider,
    baseServiceEffects,
    guardianRestApi,
),
    OrderService {

    /**
     * Adds the provided coupon into the cart
     *
     * @param couponDetails the cart order id and the coupon code to add
     *
     * @return OrderResponse the updated order, or an InvalidResponse when the call fails.
     */
    override suspend fun addCouponToOrder(couponDetails: CouponDetails): OrderResponse {
        val cartOrderId = couponDetails.cartOrderId
        // The cart order id is sent twice: as the path argument of addCoupon and inside the body,
        // wrapped as V1OrderId(V1UUID(id)).
        val request = V1AddCouponToOrderRequest(
            orderId = V1OrderId(
                V1UUID(
                    value = cartOrderId,
                )
            ),
            couponCode = couponDetails.couponCode
        )
        // runCatching covers the first call, recoverSession and the retry, so an exception thrown
        // by any of them ends in the isFailure branch below rather than escaping.
        val result = runCatching {
            val addCouponApiResult = orderManagementRestApi.addCoupon(cartOrderId, request)
            // Only a 401 HttpFailure starts recovery. Any other result, including other HTTP error
            // codes, goes unchanged to the mapping step.
            if (addCouponApiResult is ApiResult.Failure.HttpFailure &&
                addCouponApiResult.code == HttpURLConnection.HTTP_UNAUTHORIZED
            ) {
                // A failed recovery leaves the 401 result as the answer. A successful one either
                // retries or, when the session now holds a challenge id, hands that id to the
                // caller instead.
                val recoverSessionResult = recoverSession()

                if (recoverSessionResult !is ApiResult.Success) {
                    // The challenge from a failed recovery is copied onto the original 401 error
                    // body only when it is non-empty. If that body is null, the safe call skips
                    // the copy and the 401 is returned bare.
                    if (recoverSessionResult is ApiResult.Failure.ApiFailure &&
                        !recoverSessionResult.error?.challengeRequested.isNullOrEmpty()
                    ) {
                        addCouponApiResult.error?.challengeRequested = recoverSessionResult.error?.challengeRequested
                    }
                    FastLogger.i("Unable to recover session")
                } else if (authProvider.getSession().challengeId.isNotBlank()) {
                    // The session was recovered, but a challenge is pending, so the request is not
                    // repeated. The 401 is returned carrying the session's challengeId.
                    addCouponApiResult.error?.challengeRequested = authProvider.getSession().challengeId
                } else {
                    // The retry result replaces the 401 entirely. If the retry also returns 401,
                    // it is mapped like any other HTTP failure, with no further recovery.
                    return@runCatching orderManagementRestApi.addCoupon(
                        cartOrderId,
                        request
                    )
                }
            }
            addCouponApiResult
        }

        if (result.isFailure) {
            // A failed Result always holds its exception, so the UnknownError fallback only
            // satisfies the nullable type.
            val throwable = result.exceptionOrNull() ?: UnknownError()
            // Rethrowing keeps coroutine cancellation working; turning it into an InvalidResponse
            // would let a cancelled caller go on as if the call had ended.
            if (throwable is CancellationException) throw throwable
            if (throwable is ConnectException) {
                baseServiceEffects.emit(ConnectivityError)
            }
            return InvalidResponse(throwable)
        }

        // A null value here becomes the same "Null response values" InvalidResponse used for a
        // missing order.
        val apiResult = result.getOrNull()
            ?: return InvalidResponse(IllegalArgumentException("Null response values"))
        return when (apiResult) {
            is ApiResult.Success -> {
                // A successful call whose body has no order is reported as invalid rather than as
                // an empty order.
                if (apiResult.value.order != null)
                    OrderResponseSuccess(CartOrderDetails.composeWith(apiResult.value.order!!))
                else
                    InvalidResponse(IllegalArgumentException("Null response values"))
            }

            is ApiResult.Failure.HttpFailure -> {
                val responseCode = apiResult.code
                val errorData = apiResult.error

                // The message defaults to an empty string, so the HttpFailureException below and
                // the upgrade check never deal with null.
                val msgError = errorData?.message?.err ?: ""
                if (responseCode == HttpURLConnection.HTTP_NOT_IMPLEMENTED) {
                    baseServiceEffects.emit(ServiceError)
                } else if (responseCode in HttpURLConnection.HTTP_BAD_GATEWAY until HttpURLConnection.HTTP_GATEWAY_TIMEOUT) {
                    baseServiceEffects.emit(ConnectivityError)
                } else if (responseCode == HttpURLConnection.HTTP_GATEWAY_TIMEOUT) {
                    baseServiceEffects.emit(ServiceError)
                } else {
                    // The upgrade check runs only for codes outside 501 to 504. For example, a 400
                    // whose message or i18nCode contains the marker, in any letter case, emits
                    // RequiresUpgradeError once, since the second check sits in an else.
                    if (msgError.contains("sdk_version_unsupported", ignoreCase = true)) {
                        baseServiceEffects.emit(RequiresUpgradeError)
                    } else if ((errorData?.i18nCode ?: "").contains(
                            "sdk_version_unsupported",
                            ignoreCase = true
                        )
                    ) {
                        baseServiceEffects.emit(RequiresUpgradeError)
                    }
                }

                // Every HTTP failure, whichever effect it emitted, returns an InvalidResponse
                // holding the status code, the message and the raw error body.
                val responseException = HttpFailureException(
                    msgError,
                    responseCode
                )
                InvalidResponse(
                    error = responseException,
                    errorResponse = errorData
                )
            }

            is ApiResult.Failure.NetworkFailure -> {
                // A network failure both notifies effect collectors and returns its own error
                // inside the InvalidResponse.
                baseServiceEffects.emit(ConnectivityError)
                InvalidResponse(apiResult.error)
            }

            is ApiResult.Failure.UnknownFailure -> InvalidResponse(apiResult.error)
            is ApiResult.Failure.ApiFailure -> InvalidResponse(errorResponse = apiResult.error)

        }
    }

/**
 * Order service backed by the order management REST API. Calls that are answered unauthorised
 * are retried after a session recovery, and their outcome is mapped to an order response.
 */
    /**
     * Removes the coupon identified by [couponDetails] from its cart order. When the first attempt
     * is unauthorised, the session is recovered and the call is retried unless a challenge is
     * pending.
     */
    @Suppress("CyclomaticComplexMethod")
    override suspend fun removeCouponFromOrder(couponDetails: CouponDetails): OrderResponse {
        // The declared type is nullable because getOrNull yields null on failure. The onFailure
        // block returns from the whole method first, so in practice only the success path reaches
        // the mapping below.
        val apiResult: ApiResult<V1RemoveCouponFromOrderResponse, ErrorResponse>? =
            runCatching {
                // removeCoupon takes the order id and the coupon code as arguments, with no
                // request body to build.
                val response =
                    orderManagementRestApi.removeCoupon(
                        orderId = couponDetails.cartOrderId,
                        couponCode = couponDetails.couponCode,
                    )
                // HTTP_UNAUTHORIZED here is the companion constant 401, not the HttpURLConnection
                // one used in addCouponToOrder; both equal 401.
                if (response is ApiResult.Failure.HttpFailure &&
                    response.code == HTTP_UNAUTHORIZED
                ) {
                    // The let block yields the value of the runCatching lambda: either the retried
                    // call, or the original 401 with a challenge attached.
                    recoverSession().let { sessionValue ->
                        if (sessionValue is ApiResult.Success) {
                            // The challengeId is read after recovery, because recovery can leave a
                            // challenge on the session even when it reports success.
                            if (authProvider.session.challengeId.isBlank()) {
                                orderManagementRestApi
                                    .removeCoupon(
                                        orderId = couponDetails.cartOrderId,
                                        couponCode = couponDetails.couponCode,
                                    )
                            } else {
                                // A challenge is pending: hand it to the caller instead of retrying
                                response.error?.challengeRequested =
                                    authProvider.session.challengeId
                                response
                            }
                        } else {
                            // A failed recovery adds its challenge to the original error only when
                            // the challenge is non-empty; in every case the original 401 is
                            // returned.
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
                if (err is CancellationException) throw err
                // Only connection refusals are signalled as connectivity problems. Other
                // exceptions, such as timeouts or parse errors, just become InvalidResponse.
                if (err is ConnectException) {
                    baseServiceEffects.emit(ConnectivityError)
                }
                // onFailure is inline, so this return leaves removeCouponFromOrder itself with the
                // InvalidResponse, skipping the mapping below.
                return InvalidResponse(err)
            }.getOrNull()

        // The elvis at the end of this expression covers a null apiResult, giving the same "Null
        // response values" outcome as a success without an order.
        return apiResult?.let {
            when (it) {
                is ApiResult.Success -> {
                    if (it.value
                            .order != null
                    ) {
                        // The non-null assertion relies on the null check just above; composeWith
                        // converts the API order into CartOrderDetails.
                        OrderResponseSuccess(CartOrderDetails.composeWith(it.value.order!!))
                    } else {
                        InvalidResponse(IllegalArgumentException("Null response values"))
                    }
                }

                is ApiResult.Failure.NetworkFailure -> {
                    baseServiceEffects.emit(ConnectivityError)
                    InvalidResponse(it.error)
                }

                is ApiResult.Failure.HttpFailure -> {
                    // This when only emits effects; its value is dropped by the let, which always
                    // builds the InvalidResponse. HTTP_SERVER_MIN until
                    // HTTP_SERVER_GATEWAY_TIMEOUT covers 502 and 503.
                    when (it.code) {
                        HTTP_SERVER_NOT_IMPLEMENTED ->
                            baseServiceEffects
                                .emit(ServiceError)

                        in HTTP_SERVER_MIN until HTTP_SERVER_GATEWAY_TIMEOUT ->
                            baseServiceEffects
                                .emit(
                                    ConnectivityError,
                                )

                        // 504 counts as a service outage, not a connectivity problem, matching the
                        // 501 branch.
                        HTTP_SERVER_GATEWAY_TIMEOUT ->
                            baseServiceEffects
                                .emit(
                                    ServiceError,
                                )

                        else -> {
                            // The upgrade marker is looked for in both the error message and the
                            // i18nCode, without regard to letter case, and one match is enough to
                            // emit RequiresUpgradeError.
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
                        // The message is empty when the error body or its message is missing; the
                        // status code is always carried.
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
                    // An unknown failure keeps its throwable and emits no effect.
                    InvalidResponse(
                        it
                            .error,
                    )
                }

                is ApiResult.Failure.ApiFailure -> {
                    // An ApiFailure has a decoded error body but no exception, so only the body is
                    // passed on.
                    InvalidResponse(
                        null,
                        it
                            .error,
                    )
                }
            }
        } ?: InvalidResponse(IllegalArgumentException("Null response values"))
    }

/**
 * Changes an item's quantity in a cart order. It uses the same retry-after-401 and mapping flow as
 * the coupon calls, chained as runCatching, onFailure, getOrElse and let.
 */
@Suppress("ImplicitNullableNothingType")
    override suspend fun changeItemQuantity(quantityUpdate: ItemQuantityUpdate): OrderResponse {
        val payloadItemId = V1OrderItemId(value = V1UUID(value = quantityUpdate.orderItemId))
        val cartId = V1OrderId(value = V1UUID(value = quantityUpdate.cartOrderId))
        // The quantity goes to the API as a string, so a quantity of 3 is sent as "3".
        val quantity = quantityUpdate.quantity.toString()
        val payload = V1UpdateOrderItemQuantityRequest(orderId = cartId, itemId = payloadItemId, quantity = quantity)

        return runCatching {
            // The as? cast yields null for any result that is not an HttpFailure, and the elvis
            // after the let then returns firstCallResult unchanged. Non-401 HTTP failures leave
            // the let through return@let.
            val firstCallResult = orderManagementRestApi.updateItemQuantity(quantityUpdate.cartOrderId, quantityUpdate.orderItemId, payload)
            (firstCallResult as? ApiResult.Failure.HttpFailure)?.let { failure ->
                if (failure.code != UNAUTHORIZED) return@let firstCallResult

                // Try to recover session and if unable, just return the original call
                val recoverSessionResult = recoverSession()
                // Inside the apply block, error refers to the recovery failure's body, while
                // failure.error is the body of the original 401 that receives the challenge.
                if (recoverSessionResult !is ApiResult.Success) {
                    (recoverSessionResult as? ApiResult.Failure.ApiFailure)?.apply {
                        if (!error?.challengeRequested.isNullOrEmpty()) {
                            failure.error?.challengeRequested = recoverSessionResult.error?.challengeRequested
                        }
                    }
                    // After a failed recovery the original 401 is returned, possibly with a
                    // challenge attached, and no retry is made.
                    FastLogger.i("Unable to recover session")
                    return@let firstCallResult
                }

                // When session is restored but still challenge is requested then add to the original call response
                // If not, redo the original call
                if (authProvider.session.challengeId.isNotBlank()) {
                    failure.error?.challengeRequested = authProvider.session.challengeId
                    return@let firstCallResult
                }

                // This second call is the let's value and so becomes the method's result, even if
                // it fails again.
                orderManagementRestApi.updateItemQuantity(quantityUpdate.cartOrderId, quantityUpdate.orderItemId ,payload)
            } ?: firstCallResult
        }.onFailure { error ->
            if (error is CancellationException) throw error
            // Only ConnectException emits an effect here. The getOrElse that follows turns every
            // caught exception into an InvalidResponse, returning from the method.
            when (error) {
                is ConnectException -> {
                    baseServiceEffects.emit(ConnectivityError)
                }
            }
        }.getOrElse { return InvalidResponse(it ?: UnknownError()) }
            .let { apiResult ->
                when(apiResult) {
                    is ApiResult.Success -> {
                        // An order of null in the success body falls through to the "Null response
                        // values" InvalidResponse.
                        val response = apiResult.value
                        response.order?.let { cartOrder ->
                            OrderResponseSuccess(CartOrderDetails.composeWith(cartOrder))
                        } ?: InvalidResponse(IllegalArgumentException("Null response values"))
                    }

                    is ApiResult.Failure.NetworkFailure -> {
                        baseServiceEffects.emit(ConnectivityError)
                        InvalidResponse(apiResult.error)
                    }

                    is ApiResult.Failure.HttpFailure -> {
                        // HTTP_BAD_GATEWAY..HTTP_UNAVAILABLE is inclusive, so it covers 502 and
                        // 503, the same codes as the until ranges in the coupon methods.
                        when (apiResult.code) {
                            HTTP_NOT_IMPLEMENTED -> baseServiceEffects.emit(ServiceError)
                            in HTTP_BAD_GATEWAY..HTTP_UNAVAILABLE -> baseServiceEffects.emit(ConnectivityError)
                            HTTP_GATEWAY_TIMEOUT -> baseServiceEffects.emit(ServiceError)
                            else -> {
                                val errorResponse = apiResult.error
                                val error = errorResponse?.message?.err ?: ""
                                // A missing i18nCode makes the safe-call chain null, and null ==
                                // true is false, so only a present code containing the marker
                                // counts.
                                if (error.contains("sdk_version_unsupported", true)
                                    || errorResponse?.i18nCode?.contains("sdk_version_unsupported", true) == true) {
                                    baseServiceEffects.emit(RequiresUpgradeError)
                                }
                            }
                        }

                        // Every HTTP failure, including the 5xx codes above, ends as an
                        // InvalidResponse with its status code. The message is empty when the body
                        // has none.
                        val errorResponse = apiResult.error
                        InvalidResponse(
                            HttpFailureException(
                                errorResponse?.message?.err ?: "",
                                apiResult.code
                            ), errorResponse
                        )
                    }

                    is ApiResult.Failure.UnknownFailure -> InvalidResponse(apiResult.error)
                    is ApiResult.Failure.ApiFailure -> InvalidResponse(null, apiResult.error)
                }
            }
    }

    // Fetches an order. On a 401 the session is recovered and, unless a challenge is pending,
    // the request is sent once more; the outcome is mapped to an OrderResponse.
    override suspend fun loadOrder(cartOrderId: SingleId): OrderResponse = runCatching {
        // getOrder takes only the id wrapped by SingleId; there is no request body.
        val getOrderResult = orderManagementRestApi.getOrder(cartOrderId.id)
        // Every other result, including other HTTP failures, skips recovery and reaches the fold
        // unchanged.
        if (getOrderResult is ApiResult.Failure.HttpFailure && getOrderResult.code == UNAUTHORIZED) {
            val session = recoverSession()

            if (session is ApiResult.Success) {
                // When the recovered session still holds a challenge, the original 401 is returned
                // with that id instead of fetching again.
                if (authProvider.session.challengeId.isNotBlank()) {
                    getOrderResult.error?.challengeRequested = authProvider.session.challengeId
                    getOrderResult
                } else {
                    orderManagementRestApi.getOrder(cartOrderId.id)
                }
            } else {
                // The challenge from a failed recovery is copied only when it is present and
                // non-empty; the comparison with true treats a missing value as false.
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
                // This mapping matches the other order calls: the order becomes
                // OrderResponseSuccess, and a success without an order becomes InvalidResponse.
                when (it) {
                    is ApiResult.Success -> it.value.order?.let { orderResponse ->
                        OrderResponseSuccess(CartOrderDetails.composeWith(orderResponse))
                    } ?: InvalidResponse(IllegalArgumentException("Null response values"))

                    is ApiResult.Failure.ApiFailure -> InvalidResponse(null, it.error)
                    is ApiResult.Failure.HttpFailure -> {
                        val status = it.code
                        val httpError = it.error
                        val message = it.error?.message?.err ?: ""
                        val code = it.error?.i18nCode ?: ""

                        // The first matching condition wins, so status codes are tested before the
                        // upgrade marker. A 503 whose message mentions the marker emits only
                        // ConnectivityError, and a 400 with the marker in both fields emits
                        // RequiresUpgradeError once.
                        when {
                            status == HTTP_NOT_IMPLEMENTED -> baseServiceEffects.emit(ServiceError)
                            status in HTTP_BAD_GATEWAY..HTTP_UNAVAILABLE -> baseServiceEffects.emit(ConnectivityError)
                            status == HTTP_GATEWAY_TIMEOUT -> baseServiceEffects.emit(ServiceError)
                            message.contains("sdk_version_unsupported", true) ->
                                baseServiceEffects.emit(RequiresUpgradeError)
                            code.contains("sdk_version_unsupported", true) ->
                                baseServiceEffects.emit(RequiresUpgradeError)
                        }
                        // The InvalidResponse is built after the when, so every HTTP failure
                        // returns one, whether or not an effect was emitted.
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
            if (it is CancellationException) throw it
            var ex = it
            if (ex == null) {
                ex = UnknownError()
            }
            if (ex is ConnectException) {
                // As in the other methods, a refused connection is reported to effect collectors
                // before the exception is wrapped.
                baseServiceEffects.emit(ConnectivityError)
            }
            InvalidResponse(ex)
        }
    )

    /**
     * Deletes an order with underlying cart order id
     *
     * @return response that is representing success or error of the call
     */
    override suspend fun deleteOrder(cartOrderId: SingleId): BaseResponse {
        // cancelOrder uses the same retry-on-401 rule, written with takeIf. A null from the takeIf
        // triggers the second call through the elvis.
        val response = runCatching {
            // The predicate keeps the first result in every case but one. When the first call is a
            // 401 and recovery succeeds with no pending challenge, it returns false, takeIf gives
            // null, and cancelOrder is called again.
            orderManagementRestApi.cancelOrder(cartOrderId.id).takeIf {
                // retry call once if returned 401
                if (it is ApiResult.Failure.HttpFailure && it.code == UNAUTHORIZED) {
                    when (val result = recoverSession()) {
                        is ApiResult.Success -> {
                            if (authProvider.session.challengeId.isNotBlank()) {
                                it.error?.challengeRequested = authProvider.session.challengeId
                            } else {
                                // A false here leads to the single retry. For example, 401, then a
                                // successful recovery with a blank challengeId, then a second
                                // cancelOrder whose result is used whatever it is.
                                return@takeIf false
                            }
                        }
                        else -> {
                            // takeUnless drops an empty challenge, so only a non-empty value from
                            // the failed recovery is copied onto the original 401 body.
                            if (result is ApiResult.Failure.ApiFailure) {
                                (result.error)?.challengeRequested?.takeUnless { it.isNullOrEmpty() }?.let { _ ->
                                    it.error?.challengeRequested = result.error?.challengeRequested
                                }
                            }
                            FastLogger.i("Unable to recover session")
                        }
                    }
                }
                // Reaching here means the first result is kept, either because it was not a 401 or
                // because recovery left a challenge or failed.
                true
            }
                ?: orderManagementRestApi.cancelOrder(cartOrderId.id)
        }
            .getOrElse { error ->
                if (error is CancellationException) throw error
                // check if error is a connection error
                if (error is ConnectException) {
                    baseServiceEffects.emit(ConnectivityError)
                }

                // This return exits deleteOrder with the exception; the elvis below handles a
                // successful but null result.
                return InvalidResponse(error)
            }
            ?: return InvalidResponse(IllegalArgumentException("Null response values"))

        // Deletion reports success with the BaseResponseSuccess object alone; the success body is
        // not read.
        return when (response) {
            is ApiResult.Success -> BaseResponseSuccess
            is ApiResult.Failure.NetworkFailure -> {
                // emit effect for failing network call
                baseServiceEffects.emit(ConnectivityError)
                InvalidResponse(response.error)
            }
            is ApiResult.Failure.HttpFailure -> {
                // These status codes decide only which effect is emitted; the InvalidResponse
                // below is returned for every HTTP failure.
                when (response.code) {
                    // 501 change status code return -> emit service offline effect
                    HttpURLConnection.HTTP_NOT_IMPLEMENTED ->
                        baseServiceEffects.emit(ServiceError)
                    // 502-503 change status code return -> emit connectivity error effect
                    in HTTP_BAD_GATEWAY..HTTP_UNAVAILABLE -> baseServiceEffects.emit(ConnectivityError)
                    // 504 change status code return -> emit service offline effect
                    HttpURLConnection.HTTP_GATEWAY_TIMEOUT ->
                        baseServiceEffects.emit(ServiceError)

                    else -> {
                        // handle unsuccessful response
                        if (response.error?.message?.err.orEmpty()
                            .contains("sdk_version_unsupported", true)
                        ) {
                            baseServiceEffects.emit(RequiresUpgradeError)
                        } else if (response.error?.i18nCode.orEmpty()
                            .contains("sdk_version_unsupported", true)
                        ) {
                            baseServiceEffects.emit(RequiresUpgradeError)
                        }
                    }
                }
                // The same HttpFailureException form as the order calls, with an empty message
                // when the error body has none.
                InvalidResponse(
                    HttpFailureException(
                        response.error?.message?.err.orEmpty(),
                        code = response.code
                    ),
                    response.error
                )
            }
            is ApiResult.Failure.UnknownFailure -> {
                InvalidResponse(response.error)
            }
            is ApiResult.Failure.ApiFailure -> {
                // An ApiFailure carries only a decoded error body, passed on without an exception.
                InvalidResponse(error = response.error)
            }
        }
    }

// The duplicate order history lookup fetches previous orders, recovers an expired session when needed, and
// maps the outcome to a response.
    override suspend fun getDuplicateOrderHistory(items: List<OrderItem>, userId: String): OrderHistoryResponse {
        // The user id is passed both as the path argument and in the V1GetOrdersByUserRequest
        // body.
        val request = V1GetOrdersByUserRequest(userId = userId)
        val orderResult = runCatching {
            // result is a var so that a successful recovery without a challenge can replace it
            // with the retried call.
            var result = orderManagementRestApi.getPreviousOrders(userId, request)
            if (result is ApiResult.Failure.HttpFailure && result.code == UNAUTHORIZED) {
                val recoverSessionResult = recoverSession()
                // A failed recovery returns the original 401 at once, with the challenge copied
                // onto it when recovery reported a non-empty one.
                if (recoverSessionResult !is ApiResult.Success) {
                    if (recoverSessionResult is ApiResult.Failure.ApiFailure) {
                        if (!recoverSessionResult.error?.challengeRequested.isNullOrEmpty()) {
                            result.error?.challengeRequested = recoverSessionResult.error?.challengeRequested
                        }
                    }
                    FastLogger.i("Unable to recover session")
                    return@runCatching result
                }
                // After a successful recovery, a pending challenge is attached to the 401 instead
                // of retrying; otherwise the single retry below becomes the result.
                if (authProvider.session.challengeId.isNotBlank()) {
                    result.error?.challengeRequested = authProvider.session.challengeId
                } else {
                    result = orderManagementRestApi.getPreviousOrders(userId, request)
                }
            }

            result
        }
        // Exceptions are handled before the result is inspected, so the when below only sees a
        // completed call or null.
        if (orderResult.isFailure) {
            // exceptionOrNull is non-null whenever isFailure is true; UnknownError only fills the
            // nullable type.
            val error = orderResult.exceptionOrNull() ?: UnknownError()
            if (error is CancellationException) throw error
            if (error is ConnectException) {
                baseServiceEffects.emit(ConnectivityError)
            }
            return InvalidResponse(exception = error)
        }

        // The null branch is needed because getOrNull is typed as nullable, even though a failed
        // result has already returned above.
        return when (val result = orderResult.getOrNull()) {
            is ApiResult.Success -> {
                // A missing orders array becomes an empty list, so compareOrders then returns
                // OrderHistorySuccess with no items rather than an error.
                val previousOrders = result.value.orders?.asList().orEmpty()
                compareOrders(previousOrders, items)
            }

            is ApiResult.Failure.NetworkFailure -> {
                baseServiceEffects.emit(ConnectivityError)
                InvalidResponse(exception = result.error)
            }

            is ApiResult.Failure.HttpFailure -> {
                val code = result.code
                val error = result.error
                val errorMessage = error?.message?.err.orEmpty()

                when {
                    code == HTTP_NOT_IMPLEMENTED -> {
                        baseServiceEffects.emit(ServiceError)
                    }

                    code in HTTP_BAD_GATEWAY..HTTP_UNAVAILABLE -> {
                        baseServiceEffects.emit(ConnectivityError)
                    }

                    code == HTTP_GATEWAY_TIMEOUT -> {
                        baseServiceEffects.emit(ServiceError)
                    }

                    // Like loadOrder, the checks are ordered, so the upgrade marker only counts
                    // when the code is not 501 to 504.
                    errorMessage.contains("sdk_version_unsupported", ignoreCase = true) ||
                        (error?.i18nCode ?: "").contains("sdk_version_unsupported", ignoreCase = true) -> {
                        baseServiceEffects.emit(RequiresUpgradeError)
                    }
                }

                // Every HTTP failure becomes an InvalidResponse with the code, the possibly empty
                // message and the error body.
                InvalidResponse(
                    exception = HttpFailureException(
                        message = errorMessage,
                        code = code,
                    ),
                    errorBody = error,
                )
            }

            is ApiResult.Failure.UnknownFailure -> {
                InvalidResponse(exception = result.error)
            }

            is ApiResult.Failure.ApiFailure -> {
                // The API error body is the only detail passed on for an ApiFailure.
                InvalidResponse(errorBody = result.error)
            }

            // Reached only when the call completed but yielded a null ApiResult.
            null -> {
                InvalidResponse(
                    exception = IllegalArgumentException("Null response values"),
                )
            }
        }
    }

    /**
     * Compares previously placed orders with the current order items and returns the
     * items that were already ordered.
     */
    private fun compareOrders(
      previousOrders: List<V1Order>,
      items: List<OrderItem>
    ): OrderHistoryResponse {
        // Filters first by status and then by checkout age, so only recent, active orders are
        // searched for matching items.
        val previousOrdersFiltered = previousOrders
          .filter {
              // An order with a null inner order has a null status, which equals none of the three
              // excluded statuses, so this filter keeps it.
              it.order?.status != V1OrderStatus.ORDER_STATUS_DELETED &&
              it.order?.status != V1OrderStatus.ORDER_STATUS_CANCELED &&
              it.order?.status != V1OrderStatus.ORDER_STATUS_ABANDONED_CART
          }
          // Keep only orders checked out within the last 12 hours.
          .filter {
              // A missing checkout time makes the let yield null and the elvis false, so orders
              // without a checkout timer are dropped. The cutoff is computed in Long milliseconds,
              // 43,200,000 ms before now.
              it.checkoutTimer?.checkoutTime.let { date ->
                  date?.after(Date(System.currentTimeMillis() - TWELVE_HOURS_MILLIS))
              } ?: false
          }

        // All items from the remaining orders are pooled, so a match can come from any recent
        // order.
        val previousItems: List<V1OrderItemWrapper> = previousOrdersFiltered.flatMap { it.order?.orderItems?.toList() ?: emptyList() }

        // Each current item maps to the first previous item with the same product id and variant
        // id, or to null. For example, items [A, B, C] with only A and C bought recently give [A',
        // null, C'].
        val matches = items.map { item ->
            previousItems.find { previousItem ->
                previousItem.platformProductId?.value.equals(item.platformProductId) && previousItem.platformVariantId?.value.equals(
                  item.platformVariantId
                )
            }
        }
        // Nulls are dropped and each match is converted with OrderItem.composeWith. In the
        // example, the result holds A' and C'; two current items matching the same previous item
        // would both add it.
        return OrderHistorySuccess(matches.filterNotNull().map { OrderItem.composeWith(it) })
    }

    /**
     * Changes the shipping option of a cart order. It follows the same retry and mapping flow as
     * the order calls, but a success returns ShippingResponseSuccess.
     */
    override suspend fun updateShippingOption(updateShippingOption: UpdateShippingOption): ShippingOptionsResponse {
        // The request is built positionally: the wrapped cart order id, then the option converted
        // by toV1ShippingOption.
        val request = V1UpdateOrderShippingOptionRequest(
            V1OrderId(V1UUID(updateShippingOption.cartOrderId)),
            updateShippingOption.toV1ShippingOption()
        )

        // runCatching wraps the first call, the recovery and the optional retry, so any exception
        // from them reaches onFailure.
        return runCatching {
            val result = orderManagementRestApi.updateShippingOption(
                updateShippingOption.cartOrderId,
                request
            )
            // On 401 try to recover the session and repeat the call once
            if (result is ApiResult.Failure.HttpFailure && result.code == UNAUTHORIZED) {
                // A failed recovery keeps the 401 and may attach the recovery's non-empty
                // challenge; a successful one either attaches the session's challenge or retries.
                val recovered = recoverSession()
                if (recovered !is ApiResult.Success) {
                    if (recovered is ApiResult.Failure.ApiFailure &&
                        !recovered.error?.challengeRequested.isNullOrEmpty()
                    ) {
                        result.error?.challengeRequested =
                            recovered.error?.challengeRequested
                    }
                    FastLogger.i("Unable to recover session")
                    result
                } else if (authProvider.session.challengeId.isNotBlank()) {
                    result.error?.challengeRequested = authProvider.session.challengeId
                    result
                } else {
                    // The single retry's result is used whatever it is; a second 401 is not
                    // recovered again.
                    orderManagementRestApi.updateShippingOption(
                        updateShippingOption.cartOrderId,
                        request
                    )
                }
            } else {
                result
            }
        }.onFailure {
            // onFailure runs inline, so the return below leaves updateShippingOption with the
            // InvalidResponse, and getOrNull only sees a completed call.
            if (it is CancellationException) throw it
            if (it is ConnectException) {
                baseServiceEffects.emit(ConnectivityError)
            }
            return InvalidResponse(error = it)
        }.getOrNull()?.let {
            // Each ApiResult case maps to one response; only the HTTP and network failures can
            // emit effects.
            when (it) {
                is ApiResult.Failure.ApiFailure -> {
                    InvalidResponse(
                        apiError = it.error
                    )
                }

                is ApiResult.Failure.HttpFailure -> {
                    when (it.code) {
                        HTTP_NOT_IMPLEMENTED -> {
                            baseServiceEffects.emit(ServiceError)
                        }
                        in HTTP_BAD_GATEWAY..HTTP_UNAVAILABLE -> {
                            baseServiceEffects.emit(ConnectivityError)
                        }
                        HTTP_GATEWAY_TIMEOUT -> {
                            baseServiceEffects.emit(ServiceError)
                        }
                        else -> {
                            // The elvis to false makes a missing error body or message count as no
                            // upgrade signal.
                            if (it.error?.message?.err?.contains("sdk_version_unsupported", true)
                                    ?: false
                            ) {
                                baseServiceEffects.emit(RequiresUpgradeError)
                            } else if (it.error?.i18nCode?.contains("sdk_version_unsupported", true)
                                    ?: false
                            ) {
                                baseServiceEffects.emit(RequiresUpgradeError)
                            }
                        }
                    }
                    InvalidResponse(
                        HttpFailureException(
                            it.error?.message?.err ?: "",
                            it.code
                        ),
                        it.error
                    )
                }

                is ApiResult.Failure.NetworkFailure -> {
                    baseServiceEffects.emit(ConnectivityError)
                    InvalidResponse(
                        error = it.error
                    )
                }

                is ApiResult.Failure.UnknownFailure -> {
                    InvalidResponse(
                        error = it.error
                    )
                }

                is ApiResult.Success -> {
                    if (it.value.order != null) {
                        // The success type differs from the order calls, but it wraps the same
                        // CartOrderDetails built from the returned order.
                        ShippingResponseSuccess(CartOrderDetails.composeWith(it.value.order!!))
                    } else {
                        InvalidResponse(
                            error = IllegalArgumentException("Null response values")
                        )
                    }
                }
            }
        } ?: InvalidResponse(
            error = IllegalArgumentException("Null response values")
        )
    }

    // Sends the address update for the order; on a 401 the session is recovered and the call retried once.
    override suspend fun updateAddress(requestInfo: AddressRequestInfo): OrderResponse {
        // A null addressType stays null in the request, since toV1AddressType is only called
        // through the safe call.
        val requestBody = V1AddressIdUpdateRequest(
            addressId = requestInfo.address.addressId,
            addressType = requestInfo.addressType?.toV1AddressType(),
        )
        // The contact request names the order and carries only the address update; let scopes it
        // for both the first call and the retry.
        return V1UpdateOrderContactRequest(
            orderId = V1OrderId(V1UUID(requestInfo.cartOrderId)),
            addressIdUpdate = requestBody
        ).let { request ->
            val cartOrderId = requestInfo.cartOrderId
            // The explicit type argument lets the branches below, which return either the first
            // result or the retried one, be typed as one ApiResult.
            runCatching<ApiResult<V1UpdateOrderContactResponse, ErrorResponse>> {
                orderManagementRestApi.updateContact(cartOrderId, request)
                    .let { result ->
                        if (result is HttpFailure && result.code == UNAUTHORIZED) {
                            val authRecovery = recoverSession()
                            // Success, HttpFailure and ApiFailure here are the imported ApiResult
                            // subclasses under their short names.
                            if (authRecovery !is Success) {
                                if (authRecovery is ApiFailure && !authRecovery.error?.challengeRequested.isNullOrEmpty()) {
                                    result.error?.challengeRequested = authRecovery.error?.challengeRequested
                                }
                                FastLogger.i("Unable to recover session")
                                result
                            } else if (authProvider.session.challengeId.isNotBlank()) {
                                result.error?.challengeRequested = authProvider.session.challengeId
                                result
                            } else {
                                // This retry runs only after a successful recovery that left no
                                // challenge id on the session.
                                orderManagementRestApi.updateContact(cartOrderId, request)
                            }
                        } else {
                            result
                        }
                    }
            }.fold(
                onSuccess = { it },
                onFailure = { cause ->
                    if (cause is CancellationException) throw cause
                    if (cause is ConnectException) {
                        // The return that follows exits updateAddress with the exception, so
                        // fold's success value is the ApiResult itself.
                        baseServiceEffects.emit(ConnectivityError)
                    }
                    return InvalidResponse(cause)
                }
            )
        }?.let {
            // The let receives the non-null ApiResult from fold; the trailing run block covers a
            // null one.
            when (it) {
                is HttpFailure -> {
                    when (it.code) {
                        // 501 and 504 share one branch here; the effects are the same as the
                        // separate branches in the other methods.
                        HTTP_NOT_IMPLEMENTED, HTTP_GATEWAY_TIMEOUT -> baseServiceEffects.emit(ServiceError)
                        in HTTP_BAD_GATEWAY..HTTP_UNAVAILABLE -> baseServiceEffects.emit(ConnectivityError)
                        else -> {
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
                    if (response.order != null) {
                        // composeWith is called in infix form here; it is the same conversion used
                        // by the other order calls.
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

    /*
     * Adds a payment method to an order and maps the outcome of the call
     * to an order response.
     */
    @Suppress("CyclomaticComplexMethod")
    override suspend fun updatePayment(paymentId: String, orderId: String): OrderResponse {
        // The payment id becomes the request's coinPaymentMethodId, next to the wrapped order id.
        val addPaymentRequest = V1AddPaymentMethodToOrderRequest(
                orderId = V1OrderId(value = V1UUID(orderId)),
                coinPaymentMethodId = paymentId
        )
        // The Result is consumed by fold below, which handles the ApiResult on success and the
        // exception on failure.
        val result = runCatching {
            // result is a var so that a successful recovery without a challenge can swap in the
            // retried call.
            var result = orderManagementRestApi.addPaymentMethod(orderId, addPaymentRequest)
            if (result is ApiResult.Failure.HttpFailure && result.code == UNAUTHORIZED) {
                // Recovery outcomes follow the shared rule: retry only when recovery succeeds with
                // a blank challengeId, and otherwise keep the 401 with any challenge attached.
                when (val response = recoverSession()) {
                    is ApiResult.Success -> {
                        if (authProvider.session.challengeId.isNotBlank()) {
                            result.error?.challengeRequested = authProvider.session.challengeId
                        } else {
                            // The retried response replaces the 401 and is mapped below like any
                            // first attempt.
                            result = orderManagementRestApi.addPaymentMethod(orderId, addPaymentRequest)
                        }
                    }
                    else -> {
                        // Only an ApiFailure from recovery can carry a challenge; other recovery
                        // failures just log and keep the 401.
                        if (response is ApiResult.Failure.ApiFailure) {
                            if (!response.error?.challengeRequested.isNullOrEmpty()) {
                                result.error?.challengeRequested =
                                        response.error?.challengeRequested
                            }
                        }
                        FastLogger.i("Unable to recover session")
                    }
                }
            }
            result
        }
        // fold maps both outcomes to an OrderResponse in one expression, with no early return.
        return result.fold(
                onSuccess = { response: ApiResult<V1AddPaymentMethodToOrderResponse, ErrorResponse> ->
                    when (response) {
                        is ApiResult.Success -> {
                            response.value.order?.let { order ->
                                OrderResponseSuccess(
                                        cartOrderDetails = CartOrderDetails.composeWith(order)
                                )
                            } ?: InvalidResponse(IllegalArgumentException("Null response values"))
                        }
                        is ApiResult.Failure.NetworkFailure -> {
                            baseServiceEffects.emit(ConnectivityError)
                            InvalidResponse(response.error)
                        }
                        is ApiResult.Failure.HttpFailure -> {
                            val error = response.error
                            val msg = error?.message?.err ?: ""
                            // 501 and 504 both emit ServiceError; 502 and 503 emit
                            // ConnectivityError below.
                            if (response.code == HTTP_NOT_IMPLEMENTED ||
                                    response.code == HTTP_GATEWAY_TIMEOUT
                            ) {
                                baseServiceEffects.emit(ServiceError)
                            } else if (response.code in
                                    HTTP_BAD_GATEWAY..HTTP_UNAVAILABLE
                            ) {
                                baseServiceEffects.emit(ConnectivityError)
                            } else {
                                // The marker may appear in the message or in the i18nCode, in any
                                // letter case; a missing i18nCode counts as false.
                                val requiresUpgrade =
                                        msg.contains("sdk_version_unsupported", ignoreCase = true)
                                                || (error?.i18nCode?.contains(
                                                "sdk_version_unsupported",
                                                ignoreCase = true
                                        ) ?: false)
                                if (requiresUpgrade) {
                                    baseServiceEffects.emit(RequiresUpgradeError)
                                }
                            }
                            // The HttpFailureException uses the message computed above, which is
                            // empty when the error body has none.
                            InvalidResponse(HttpFailureException(msg, response.code), error)
                        }
                        is ApiResult.Failure.UnknownFailure -> {
                            InvalidResponse(response.error)
                        }
                        is ApiResult.Failure.ApiFailure -> InvalidResponse(null, response.error)
                    }
                },
                onFailure = { exception ->
                    if (exception is CancellationException) throw exception
                    if (exception is ConnectException) {
                        // Only a refused connection emits an effect; every exception other than
                        // cancellation is wrapped as InvalidResponse.
                        baseServiceEffects.emit(ConnectivityError)
                    }
                    InvalidResponse(cause = exception)
                }
        )
    }

    /** Update a phone number from an order
     * [phoneId] phone number id associated with the phone number
     * [orderId] order id associated with the order
     */
    override suspend fun updatePhone(phoneId: String, orderId: String): OrderResponse {
        // Phone updates reuse the contact endpoint, with only phoneNumberIdUpdate set in the
        // request.
        val request = V1PhoneNumberIdUpdateRequest(phoneId)
        val updateOrderContactRequest = V1UpdateOrderContactRequest(
            orderId = V1OrderId(V1UUID(orderId)),
            phoneNumberIdUpdate = request
        )

        val response = runCatching {
            // The first call's result is returned as is unless it is a 401.
            val originalResponse = orderManagementRestApi.updateContact(orderId, updateOrderContactRequest)
            if (originalResponse is ApiResult.Failure.HttpFailure && originalResponse.code == UNAUTHORIZED) {
                // Try to recover the session by requesting a new one
                when (val newResponse = recoverSession()) {
                    is ApiResult.Success -> {
                        // After a successful recovery, the 401 is returned with the session's
                        // challenge when one is pending; otherwise the contact update is sent once
                        // more.
                        return@runCatching if (authProvider.session.challengeId.isNotBlank()) {
                            originalResponse.error?.challengeRequested = authProvider.session.challengeId
                            originalResponse
                        } else {
                            orderManagementRestApi.updateContact(
                                orderId,
                                updateOrderContactRequest
                            )
                        }
                    }
                    else -> {
                        if (newResponse is ApiResult.Failure.ApiFailure) {
                            // orEmpty turns a missing challenge into an empty string, so only a
                            // non-empty one is copied onto the original error.
                            val challengeRequired = newResponse.error?.challengeRequested.orEmpty()
                            if (challengeRequired.isNotEmpty()) {
                                originalResponse.error?.challengeRequested = challengeRequired
                            }
                        }
                        FastLogger.i("Unable to recover session")
                        // The original 401 is the result whenever recovery fails.
                        return@runCatching originalResponse
                    }
                }
            }
            return@runCatching originalResponse
        }

        // A thrown exception returns here; cancellation is rethrown so the calling coroutine
        // stops.
        if (response.isFailure) {
            val error = response.exceptionOrNull() ?: UnknownError()
            if (error is CancellationException) throw error
            if (error is ConnectException) {
                baseServiceEffects.emit(ConnectivityError)
            }
            return InvalidResponse(error = error)
        }

        // A successful Result can still hold null, which falls to the final else branch.
        val nullableResponse = response.getOrNull()
        return if (nullableResponse != null) {
            when (nullableResponse) {
                is ApiResult.Success -> {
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
                    // The code decides the effect. The upgrade marker is checked only for codes
                    // other than 501 to 504, first in the message and then in the i18nCode.
                    when (nullableResponse.code) {
                        HTTP_NOT_IMPLEMENTED -> baseServiceEffects.emit(ServiceError)
                        in HTTP_BAD_GATEWAY..HTTP_UNAVAILABLE -> baseServiceEffects.emit(ConnectivityError)
                        HTTP_GATEWAY_TIMEOUT -> baseServiceEffects.emit(ServiceError)
                        else -> {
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
                    // All HTTP failures end as an InvalidResponse carrying the code and the error
                    // body.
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

    /**
     * Updates the order's email through the contact endpoint and maps the outcome like the other
     * contact calls.
     */
    override suspend fun updateEmail(emailId: String, orderId: String): OrderResponse {
        val emailIdUpdateRequest = V1EmailIdUpdateRequest(emailId)
        val updateOrderContactRequest = V1UpdateOrderContactRequest(
            orderId = V1OrderId(value = V1UUID(value = orderId)),
            emailIdUpdate = emailIdUpdateRequest)
        // Session recovery after a 401 is not requested for this call
        val recoverSessionOnUnauthorized = false
        // runCatching turns any exception from the contact call into a failed Result, which is
        // handled below.
        val result = runCatching {
            val callResult = orderManagementRestApi.updateContact(
                orderId = orderId,
                body = updateOrderContactRequest,
            )
            // With the flag false, this condition is always true, so the first call's result is
            // used as is, including a 401.
            if (callResult !is ApiResult.Failure.HttpFailure || callResult.code != UNAUTHORIZED || !recoverSessionOnUnauthorized) {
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
                        orderId = orderId,
                        body = updateOrderContactRequest,
                    )
                }
            }
        }
        // Exceptions end here. Cancellation is rethrown and a refused connection emits
        // ConnectivityError before wrapping.
        return if (result.isFailure) {
            val exception = result.exceptionOrNull() ?: UnknownError()
            if (exception is CancellationException) throw exception
            if (exception is ConnectException) baseServiceEffects.emit(ConnectivityError)
            InvalidResponse(throwable = exception)
        } else {
            // A null call result returns early with the same "Null response values" response used
            // for a missing order.
            val response = result.getOrNull() ?: return InvalidResponse(
                throwable = IllegalArgumentException("Null response values"))
            when (response) {
                is ApiResult.Success -> {
                    response.value.order
                        ?.let { OrderResponseSuccess(cartOrderDetails = CartOrderDetails.composeWith(it)) }
                        ?: InvalidResponse(throwable = IllegalArgumentException("Null response values"))
                }
                is ApiResult.Failure.NetworkFailure -> {
                    baseServiceEffects.emit(ConnectivityError)
                    InvalidResponse(throwable = response.error)
                }
                is ApiResult.Failure.HttpFailure -> {
                    val code = response.code
                    val errorBody = response.error
                    val errString = errorBody?.message?.err.orEmpty()
                    val i18nCode = errorBody?.i18nCode.orEmpty()
                    // The first matching branch wins, so a 502 or 503 never emits
                    // RequiresUpgradeError even if its body carries the marker.
                    when {
                        code == HTTP_NOT_IMPLEMENTED -> {
                            baseServiceEffects.emit(ServiceError)
                        }
                        code in HTTP_BAD_GATEWAY..HTTP_UNAVAILABLE -> {
                            baseServiceEffects.emit(ConnectivityError)
                        }
                        code == HTTP_GATEWAY_TIMEOUT -> {
                            baseServiceEffects.emit(ServiceError)
                        }
                        errString.contains("sdk_version_unsupported",
                            ignoreCase = true) -> {
                            baseServiceEffects.emit(RequiresUpgradeError)
                        }
                        i18nCode.contains("sdk_version_unsupported",
                            ignoreCase = true) -> {
                            baseServiceEffects.emit(RequiresUpgradeError)
                        }
                    }
                    // The message and the i18nCode default to empty strings through orEmpty, so
                    // the exception always has a non-null message.
                    InvalidResponse(throwable = HttpFailureException(errString, code),
                        errorBody = errorBody)
                }
                is ApiResult.Failure.UnknownFailure -> {
                    InvalidResponse(throwable = response.error)
                }
                is ApiResult.Failure.ApiFailure -> {
                    InvalidResponse(errorBody = response.error)
                }
            }
        }
    }



    // The call is retried once after a 401 if the session can be recovered;
    // failures are reported through baseServiceEffects and mapped to InvalidResponse.
    override suspend fun toggleStoreCredits(orderId: String): OrderResponse =
        performRestCall({ orderManagementRestApi.toggleStoreCredit(orderId) }) { response ->
            val order = response.order
            // The lambda maps only the decoded success body; a missing order becomes the usual
            // "Null response values" InvalidResponse.
            if (order != null) {
                OrderResponseSuccess(CartOrderDetails.composeWith(order))
            } else {
                InvalidResponse(IllegalArgumentException("Null response values"))
            }
        }


    // REST implementation of OrderService.
    /**
     * The companion holds the constants and lets OrderServiceRestImpl.Companion take extension functions.
     */
    companion object {
        /**
         * 12 h × 60 min × 60 s × 1000 ms = 43,200,000, which fits in Int. Subtracting it from
         * System.currentTimeMillis() is done in Long.
         */
        private const val TWELVE_HOURS_MILLIS = 12 * 60 * 60 * 1000
        private const val HTTP_UNAUTHORIZED = 401
        /**
         * With until HTTP_SERVER_GATEWAY_TIMEOUT, this lower bound gives the range 502..503, the
         * same codes as HTTP_BAD_GATEWAY..HTTP_UNAVAILABLE.
         */
        private const val HTTP_SERVER_MIN = 502
        private const val HTTP_SERVER_GATEWAY_TIMEOUT = 504
        private const val HTTP_SERVER_NOT_IMPLEMENTED = 501
        /**
         * Matched with contains and ignoreCase, so the marker can appear anywhere in the error
         * message or i18nCode, in any letter case.
         */
        private const val SDK_VERSION_UNSUPPORTED = "sdk_version_unsupported"
        private const val UNAUTHORIZED = 401
        private const val HTTP_BAD_GATEWAY = 502
        private const val HTTP_UNAVAILABLE = 503
        private const val HTTP_NOT_IMPLEMENTED = 501
        private const val HTTP_GATEWAY_TIMEOUT = 504
    }
}
