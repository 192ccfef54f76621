/*
 * Runs the cart operations on CartManagementRestApi: creating a cart from items or from a platform
 * cart id, beginning checkout, loading a cart, changing an item quantity, adding or removing a
 * coupon, and setting the shipping address or shipping option. Each method builds a swagger
 * request from the SDK model and makes the call. When the answer is unauthorized, it asks the
 * inherited recoverSession for a new session, then either repeats the call once or returns the
 * original failure tagged with a challenge id. The ApiResult is then turned into an OrderResponse
 * or ShippingOptionsResponse. Failures are reported both as an InvalidResponse for the caller and
 * as a ConnectivityError, ServiceError or RequiresUpgradeError emitted on the baseServiceEffects
 * flow handed to BaseService. Successful carts go through processOrderFromCart, and the two
 * cart-creation methods also pass their result through handleCartCreationResponse.
 */
package co.zenlara.android.sdk.internal.network.services.order

import androidx.annotation.VisibleForTesting
import co.zenlara.android.sdk.internal.common.logging.FastLogger
import co.zenlara.android.sdk.internal.common.network.BaseServiceEffect
import co.zenlara.android.sdk.internal.common.network.ConnectivityError
import co.zenlara.android.sdk.internal.common.network.RequiresUpgradeError
import co.zenlara.android.sdk.internal.common.network.ServiceError
import co.zenlara.android.sdk.internal.common.network.model.CartOrderDetails
import co.zenlara.android.sdk.internal.common.network.model.CouponDetails
import co.zenlara.android.sdk.internal.common.network.model.ItemQuantityUpdate
import co.zenlara.android.sdk.internal.common.network.model.NewCart
import co.zenlara.android.sdk.internal.common.network.model.NewCheckout
import co.zenlara.android.sdk.internal.common.network.model.NewPlatformCart
import co.zenlara.android.sdk.internal.common.network.model.SingleId
import co.zenlara.android.sdk.internal.common.network.model.UpdateShippingOption
import co.zenlara.android.sdk.internal.common.network.model.profile.AddressRequestInfo
import co.zenlara.android.sdk.internal.common.network.model.response.InvalidResponse
import co.zenlara.android.sdk.internal.common.network.model.response.OrderResponse
import co.zenlara.android.sdk.internal.common.network.model.response.OrderResponseSuccess
import co.zenlara.android.sdk.internal.common.network.model.response.ShippingOptionsResponse
import co.zenlara.android.sdk.internal.common.network.model.response.ShippingResponseSuccess
import co.zenlara.android.sdk.internal.common.network.services.order.CartService
import co.zenlara.android.sdk.internal.common.network.state.CheckoutStateProvider
import co.zenlara.android.sdk.internal.common.utils.exceptions.HttpFailureException
import co.zenlara.android.sdk.internal.network.ErrorResponse
import co.zenlara.android.sdk.internal.network.rest.composeWith
import co.zenlara.android.sdk.internal.network.rest.toExperianAddress
import co.zenlara.android.sdk.internal.network.retrofit.CartManagementRestApi
import co.zenlara.android.sdk.internal.network.retrofit.GuardianRestApi
import co.zenlara.android.sdk.internal.network.services.BaseService
import com.slack.eithernet.ApiResult
import io.swagger.client.models.V1AddCouponToCartRequest
import io.swagger.client.models.V1AddShippingAddressRequest
import io.swagger.client.models.V1BeginCheckoutRequest
import io.swagger.client.models.V1Cart
import io.swagger.client.models.V1CartId
import io.swagger.client.models.V1CreateAndAddToCartRequest
import io.swagger.client.models.V1CreateAndAddToCartResponse
import io.swagger.client.models.V1CreateCartByPlatformIdRequest
import io.swagger.client.models.V1OrderItemId
import io.swagger.client.models.V1PlatformCartId
import io.swagger.client.models.V1PlatformOrderItemId
import io.swagger.client.models.V1PlatformOrderItemWrapper
import io.swagger.client.models.V1PlatformSpecificId
import io.swagger.client.models.V1ProductOption
import io.swagger.client.models.V1ShippingOption
import io.swagger.client.models.V1UUID
import io.swagger.client.models.V1UpdateCartItemQuantityRequest
import io.swagger.client.models.V1UpdateShippingOptionRequest
import java.net.ConnectException
import java.net.HttpURLConnection
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * REST implementation of CartService. guardianRestApi, checkoutStateProvider and
 * baseServiceEffects go only to BaseService, so the methods below reach the effects flow,
 * authProvider, recoverSession and UNAUTHORIZED through the base class; only cartManagementRestApi
 * is held here.
 */
internal class CartServiceRestImpl @Inject constructor(
    private val cartManagementRestApi: CartManagementRestApi,
    guardianRestApi: GuardianRestApi,
    checkoutStateProvider: CheckoutStateProvider,
    baseServiceEffects: MutableSharedFlow<BaseServiceEffect>
) : BaseService(checkoutStateProvider, baseServiceEffects, guardianRestApi), CartService {

    /**
     * Converts every item of the new cart into a platform item wrapper, sends one create-and-add
     * request through fetchResult, and maps the outcome. Both the success and the failure results
     * go through handleCartCreationResponse.
     */
    override suspend fun createAndAddToCart(cartDetails: NewCart): OrderResponse {
        val items = cartDetails.items.map {
            // A missing platform becomes an empty string, and that same value is used as the
            // platform of every id built for this item, including the ids inside its option
            // values.
            val platform = it.platform ?: ""
            // Each nullable id is sent as an empty string instead of null, so every wrapper always
            // has all four ids. The quantity is sent as text, for example 3 becomes "3".
            V1PlatformOrderItemWrapper(
                platformItemId = V1PlatformOrderItemId(
                    value = it.platformItemId ?: "",
                    platform = platform
                ),
                platformVariantId = V1PlatformSpecificId(
                    value = it.platformVariantId ?: "",
                    platform = platform
                ),
                platformProductId = V1PlatformSpecificId(
                    value = it.platformProductId ?: "",
                    platform = platform
                ),
                platformSku = V1PlatformSpecificId(
                    value = it.platformSku ?: "",
                    platform = platform
                ),
                quantity = it.quantity.toString(),
                platformName = it.platformName,
                optionValues = it.optionValues?.map {
                    // Each option becomes a pair of platform-specific ids sharing the item's
                    // platform. If the item has no option list, optionValues stays null rather
                    // than becoming an empty array.
                    V1ProductOption(
                        optionId = V1PlatformSpecificId(
                            value = it.optionId,
                            platform = platform
                        ),
                        optionValue = V1PlatformSpecificId(
                            value = it.optionValue,
                            platform = platform
                        )
                    )
                }?.toTypedArray()
            )
        }.toTypedArray()
        // The whole items array goes in one request, together with the cart's beginCheckout flag,
        // coupon code and display currency.
        val request = V1CreateAndAddToCartRequest(
            platformItemIds = items,
            beginCheckout = cartDetails.beginCheckout,
            couponCode = cartDetails.couponCode,
            displayCurrency = cartDetails.displayCurrency,
        )

        // runCatching catches anything thrown by the call, the session recovery or the retry,
        // including coroutine cancellation, so the failure branch below has to sort those cases
        // apart.
        val cartResponse = runCatching {
            fetchResult(request)
        }
        if (cartResponse.isFailure) {
            val exception = cartResponse.exceptionOrNull() ?: UnknownError()
            // Cancellation is rethrown so that a cancelled coroutine stops here, instead of being
            // turned into an ordinary InvalidResponse.
            if (exception is CancellationException) throw exception
            // A refused connection emits ConnectivityError as a side effect. The caller still gets
            // an InvalidResponse that wraps the exception.
            if (exception is ConnectException) {
                baseServiceEffects.emit(ConnectivityError)
            }
            // Thrown failures also pass through handleCartCreationResponse, so an order.unknown
            // code is translated on this path just as it is for HTTP failures.
            return handleCartCreationResponse(
                InvalidResponse(exception)
            )
        }
        return handleCartCreationResponse(
            when (val resp = cartResponse.getOrNull()) {
                // A null value in an otherwise successful Result is reported like a cart missing
                // from the body, as an IllegalArgumentException with the same "Null response
                // values" text.
                null -> InvalidResponse(IllegalArgumentException("Null response values"))
                is ApiResult.Success -> processOrderFromCart(resp.value.cart)
                is ApiResult.Failure.NetworkFailure -> {
                    baseServiceEffects.emit(ConnectivityError)
                    InvalidResponse(resp.error)
                }
                is ApiResult.Failure.HttpFailure -> {
                    // The status picks at most one effect. 501 and 504 emit ServiceError, 502 and
                    // 503 emit ConnectivityError. Any other code, such as 400 or 500, only emits
                    // RequiresUpgradeError if the error body mentions sdk_version_unsupported;
                    // otherwise no effect is emitted.
                    when (resp.code) {
                        HttpURLConnection.HTTP_NOT_IMPLEMENTED -> {
                            baseServiceEffects.emit(ServiceError)
                        }
                        HttpURLConnection.HTTP_BAD_GATEWAY, HttpURLConnection.HTTP_UNAVAILABLE -> {
                            baseServiceEffects.emit(ConnectivityError)
                        }
                        HttpURLConnection.HTTP_GATEWAY_TIMEOUT -> {
                            baseServiceEffects.emit(ServiceError)
                        }
                        else -> {
                            // The error message is checked first and the i18n code second, both
                            // ignoring case. A body containing "SDK_VERSION_UNSUPPORTED" in either
                            // field therefore emits RequiresUpgradeError exactly once.
                            if (resp.error?.message?.err.orEmpty()
                                .contains("sdk_version_unsupported", true)
                            ) {
                                baseServiceEffects.emit(RequiresUpgradeError)
                            } else if (resp.error?.i18nCode.orEmpty()
                                .contains("sdk_version_unsupported", true)
                            ) {
                                baseServiceEffects.emit(RequiresUpgradeError)
                            }
                        }
                    }
                    // An error body without a message gives an empty text, so the exception always
                    // carries a non-null message along with the status code.
                    val errorMessage = resp.error?.message?.err ?: ""
                    // The InvalidResponse keeps both the HTTP exception and the parsed error body.
                    // handleCartCreationResponse reads its i18nCode and messageError next.
                    InvalidResponse(HttpFailureException(errorMessage, resp.code), resp.error)
                }
                is ApiResult.Failure.UnknownFailure -> InvalidResponse(resp.error)
                is ApiResult.Failure.ApiFailure -> InvalidResponse(error = resp.error)
            }
        )
    }

    // On a 401, tries to recover the session and repeats the call once.
    private suspend fun fetchResult(
        request: V1CreateAndAddToCartRequest
    ): ApiResult<V1CreateAndAddToCartResponse, ErrorResponse> {
        // The first call is made unconditionally, and the result is inspected only for an
        // HttpFailure whose code equals UNAUTHORIZED; every other outcome is returned untouched.
        val result = cartManagementRestApi.createAndAddToCart(request)
        return if (
            result is ApiResult.Failure.HttpFailure && result.code == UNAUTHORIZED
        ) {
            // recoverSession comes from BaseService, and only its Success or ApiFailure cases are
            // looked at here.
            val recovered = recoverSession()
            if (recovered is ApiResult.Success) {
                // A recovered session that carries a challenge id means no retry: the original
                // failure is returned with the challenge id written into its error body. If that
                // body is null, nothing is written and the bare failure comes back.
                if (authProvider.session.challengeId.isNotBlank()) {
                    result.error?.challengeRequested = authProvider.session.challengeId
                    return result
                }
                // The retry's result is returned as is, so a second unauthorized answer is not
                // recovered again; at most two requests are sent.
                return cartManagementRestApi.createAndAddToCart(request)
            } else {
                if (
                    recovered is ApiResult.Failure.ApiFailure &&
                    !recovered.error?.challengeRequested.isNullOrEmpty()
                ) {
                    // Only a failed recovery of type ApiFailure with a non-empty challenge passes
                    // its challenge to the original error. A NetworkFailure or HttpFailure from
                    // recovery leaves the error body unchanged.
                    result.error?.challengeRequested = recovered.error?.challengeRequested
                }
                FastLogger.i("Unable to recover session")
                // The original unauthorized failure is returned, so the mapping in
                // createAndAddToCart then treats it as an ordinary HTTP failure.
                result
            }
        } else {
            result
        }
    }

    @VisibleForTesting
    internal fun handleCartCreationResponse(cartResponse: OrderResponse): OrderResponse {
        // Only InvalidResponse values are rewritten. Successful responses come back unchanged.
        return if (cartResponse is InvalidResponse) {
            // Cases are tried in order and need i18nCode exactly "order.unknown". For example, a
            // messageError containing "TransformOptionsLineToVariantID" fails the first test and
            // matches the second, so the code becomes "blender.variantnotselected".
            if (
                cartResponse.i18nCode == "order.unknown" &&
                cartResponse.messageError.contains("TransformProductLineToVariantID")
            ) {
                cartResponse.setI18N("blender.insufficientstock")
            } else if (
                cartResponse.i18nCode == "order.unknown" &&
                cartResponse.messageError.contains("TransformOptionsLineToVariantID")
            ) {
                cartResponse.setI18N("blender.variantnotselected")
            } else if (cartResponse.i18nCode == "order.unknown") {
                cartResponse.setI18N("blender.productnotpurchasable")
            }
            // setI18N is called on the same object, and that object is returned; no new response
            // is built.
            cartResponse
        } else {
            cartResponse
        }
    }

/**
 * Starts a checkout through the cart REST API, recovers an expired session once,
 * routes failures to the shared effects and maps the result to an OrderResponse.
 */
  override suspend fun beginCheckout(checkoutDetails: NewCheckout): OrderResponse {

    // The cart id is used twice, as the path argument of the call and wrapped in V1CartId inside
    // the request body.
    val orderId = checkoutDetails.cartOrderId
    val body = V1BeginCheckoutRequest(
        cartId = V1CartId(V1UUID(orderId)),
        overrideShippingAddressId = checkoutDetails.addressId,
        displayCurrency = checkoutDetails.displayCurrency
    )
    val response = runCatching {
      // A var because a successful session recovery without a challenge replaces it with the
      // result of the second call.
      var result = cartManagementRestApi.beginCheckout(orderId, body)
      val shouldRecoverSession = result is ApiResult.Failure.HttpFailure && result.code == UNAUTHORIZED
      if (shouldRecoverSession) {
        val recoverSessionResult = recoverSession()
        // When recovery fails, the original unauthorized result is kept. Only an ApiFailure
        // carrying a non-empty challenge adds that challenge to its error body.
        if (recoverSessionResult !is ApiResult.Success) {
          if (recoverSessionResult is ApiResult.Failure.ApiFailure
              && (recoverSessionResult.error?.challengeRequested?.isNotEmpty() == true)) {
            result.error
                ?.challengeRequested = recoverSessionResult.error?.challengeRequested // adding c_r to error
          }
          FastLogger.i("Unable to recover session")
        } else if (authProvider.session.challengeId.isNotBlank()) {
          result.error?.challengeRequested = authProvider.session.challengeId
        } else {
          // The single retry. Its result, even another unauthorized failure, becomes the response
          // with no further recovery.
          result = cartManagementRestApi.beginCheckout(orderId, body)
        }
      }
      result
    }.getOrElse { exception ->
      if (exception is CancellationException) throw exception
      // A refused connection emits ConnectivityError, and cancellation has already been rethrown
      // just above.
      if (exception is ConnectException) baseServiceEffects.emit(ConnectivityError)
      // This return is non-local: getOrElse is inline, so it leaves beginCheckout at once and
      // skips the mapping below.
      return InvalidResponse(exception ?: UnknownError(), null)
    }

    return when (response) {
      is ApiResult.Success -> {
        // A success body without an order is treated as an invalid response, not as an empty
        // success.
        if (response.value.order != null) {
          OrderResponseSuccess(
              CartOrderDetails.composeWith(response.value.order!!))
        } else InvalidResponse(
            IllegalArgumentException("Null response values"), null)
      }
      is ApiResult.Failure.NetworkFailure -> {
        baseServiceEffects.emit(ConnectivityError)
        InvalidResponse(response.error, null)
      }
      is ApiResult.Failure.HttpFailure -> {
        // Read once, so it is used both for the sdk_version_unsupported check and as the exception
        // message.
        val errorMessage = response.error?.message?.err.orEmpty()
        // Same mapping as the other methods: 501 and 504 emit ServiceError, 502 and 503 emit
        // ConnectivityError, and any other code only checks for sdk_version_unsupported.
        when (response.code) {
          HttpURLConnection.HTTP_NOT_IMPLEMENTED -> baseServiceEffects.emit(ServiceError)
          HttpURLConnection.HTTP_GATEWAY_TIMEOUT -> baseServiceEffects.emit(ServiceError)
          in arrayOf(HttpURLConnection.HTTP_BAD_GATEWAY, HttpURLConnection.HTTP_UNAVAILABLE) -> baseServiceEffects.emit(ConnectivityError)
          else -> {
            if(errorMessage.contains("sdk_version_unsupported", true))
              baseServiceEffects.emit(RequiresUpgradeError)
            else{
              // The i18n code is consulted only when the message did not match, so at most one
              // RequiresUpgradeError is emitted.
              val errorCode = response.error?.i18nCode.orEmpty()
              if(errorCode.contains("sdk_version_unsupported", true))
                baseServiceEffects.emit(RequiresUpgradeError)
            }
          }
        }
        InvalidResponse(HttpFailureException(errorMessage, response.code), response.error)
      }
      is ApiResult.Failure.UnknownFailure -> {
        InvalidResponse(response.error, null)
      }
      is ApiResult.Failure.ApiFailure -> {
        InvalidResponse(error = response.error)
      }
    }
  }

/**
 * Sends shipping-option updates for a cart through the REST API and reports connectivity, service
 * and upgrade problems on baseServiceEffects as well as in the returned response.
 */
    // Performs the REST request, recovers the session on a 401 and retries once,
    // then maps the outcome to a response.
    override suspend fun updateShippingOption(updateShippingOption: UpdateShippingOption): ShippingOptionsResponse {
        // Both platform-specific ids of the shipping option, its own id and its consignment id,
        // take the platform of that option.
        val body = V1UpdateShippingOptionRequest(
            cartId = V1CartId(V1UUID(updateShippingOption.cartOrderId)),
            shippingOption = V1ShippingOption(
                platformShippingOptionId = V1PlatformSpecificId(
                    updateShippingOption.shippingOption.id,
                    updateShippingOption.shippingOption.platform
                ),
                type = updateShippingOption.shippingOption.type,
                description = updateShippingOption.shippingOption.description,
                transitTime = updateShippingOption.shippingOption.transitTime,
                platformConsignmentId = V1PlatformSpecificId(
                    updateShippingOption.shippingOption.consignmentId,
                    updateShippingOption.shippingOption.platform
                )
            )
        )
        // Non-HTTP failures, successes and non-unauthorized HTTP failures return the first result
        // unchanged. Only an unauthorized HttpFailure goes into session recovery.
        val response = runCatching {
            when (
                val apiResult =
                    cartManagementRestApi.updateShippingOption(updateShippingOption.cartOrderId, body)
            ) {
                is ApiResult.Failure.HttpFailure -> {
                    if (apiResult.code == UNAUTHORIZED) {
                        val sessionResult = recoverSession()
                        when (sessionResult) {
                            is ApiResult.Success -> {
                                // After a successful recovery, a blank challenge id triggers one
                                // retry whose result is returned unchecked. A non-blank one is
                                // copied into the original error body and the original failure is
                                // returned.
                                return@runCatching if (authProvider.session.challengeId.isBlank()) {
                                    cartManagementRestApi.updateShippingOption(
                                        updateShippingOption.cartOrderId,
                                        body
                                    )
                                } else {
                                    apiResult.error?.challengeRequested = authProvider.session.challengeId
                                    apiResult
                                }
                            }
                            else -> {
                                // For a failed recovery, only an ApiFailure with a non-empty
                                // challenge changes the original error. Every other failure type
                                // falls to the empty branch and just gets logged.
                                when (sessionResult) {
                                    is ApiResult.Failure.ApiFailure -> {
                                        if (!sessionResult.error?.challengeRequested.isNullOrEmpty()) apiResult.error?.challengeRequested =
                                            sessionResult.error?.challengeRequested
                                    }
                                    else -> {}
                                }
                                FastLogger.i("Unable to recover session")
                                return@runCatching apiResult
                            }
                        }
                    } else {
                        return@runCatching apiResult
                    }
                }
                is ApiResult.Success -> return@runCatching apiResult
                is ApiResult.Failure.NetworkFailure -> return@runCatching apiResult
                is ApiResult.Failure.UnknownFailure -> return@runCatching apiResult
                is ApiResult.Failure.ApiFailure -> return@runCatching apiResult
            }
        }
        // fold splits thrown exceptions from returned results. The onFailure lambda rethrows
        // cancellation, emits ConnectivityError for a refused connection and wraps everything
        // else.
        return response.fold(
            onSuccess = { apiResult ->
                when (apiResult) {
                    is ApiResult.Success -> apiResult.value.cart?.let {
                        ShippingResponseSuccess(CartOrderDetails.composeWith(it))
                    } ?: InvalidResponse(IllegalArgumentException("Null response values"))
                    is ApiResult.Failure.NetworkFailure -> {
                        baseServiceEffects.emit(ConnectivityError)
                        InvalidResponse(apiResult.error)
                    }
                    is ApiResult.Failure.HttpFailure -> {
                        when {
                            apiResult.code == HttpURLConnection.HTTP_NOT_IMPLEMENTED -> {
                                baseServiceEffects.emit(ServiceError)
                            }
                            // The range 502..503 covers exactly HTTP_BAD_GATEWAY and
                            // HTTP_UNAVAILABLE, so it matches the two-code branches of the other
                            // methods.
                            apiResult.code in HttpURLConnection.HTTP_BAD_GATEWAY..HttpURLConnection.HTTP_UNAVAILABLE -> {
                                baseServiceEffects.emit(ConnectivityError)
                            }
                            apiResult.code == HttpURLConnection.HTTP_GATEWAY_TIMEOUT -> {
                                baseServiceEffects.emit(ServiceError)
                            }
                            else -> {
                                // An unsupported SDK version signals that an upgrade is required
                                if ((apiResult.error?.message?.err ?: "").contains("sdk_version_unsupported", true)) {
                                    baseServiceEffects.emit(RequiresUpgradeError)
                                } else if ((apiResult.error?.i18nCode ?: "").contains("sdk_version_unsupported", true)) {
                                    baseServiceEffects.emit(RequiresUpgradeError)
                                }
                            }
                        }
                        InvalidResponse(
                            HttpFailureException(
                                apiResult.error?.message?.err ?: "",
                                apiResult.code
                            ),
                            apiResult.error
                        )
                    }
                    is ApiResult.Failure.UnknownFailure -> InvalidResponse(apiResult.error)
                    is ApiResult.Failure.ApiFailure -> InvalidResponse(null, apiResult.error)
                }
            },
            onFailure = {
                val exception = (it ?: UnknownError())
                if (exception is CancellationException) throw exception
                if (exception is ConnectException) {
                    // Connectivity error
                    baseServiceEffects.emit(ConnectivityError)
                }
                InvalidResponse(exception)
            }
        ) ?: InvalidResponse(IllegalArgumentException("Null response values"))
    }

    /**
     * Changes the quantity of one order item in a cart, with the same single unauthorized retry
     * and the same failure mapping as the other cart calls.
     */
    override suspend fun changeItemQuantity(itemQuantityUpdate: ItemQuantityUpdate): OrderResponse {
        val cartOrderId = itemQuantityUpdate.cartOrderId
        val orderItemId = itemQuantityUpdate.orderItemId

        return runCatching {
            // The body is built inside runCatching, so an exception thrown while wrapping the ids
            // is also turned into an InvalidResponse. The quantity is sent as text, for example 2
            // becomes "2".
            val body =
                V1UpdateCartItemQuantityRequest(
                    cartId = V1CartId(V1UUID(cartOrderId)),
                    itemId = V1OrderItemId(V1UUID(orderItemId)),
                    quantity = itemQuantityUpdate.quantity.toString(),
                )
            // A var so that the retried answer can replace the first one when the session is
            // recovered without a challenge.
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
                response.code == UNAUTHORIZED
            ) {
                when (val recovered = recoverSession()) {
                    is ApiResult.Success -> {
                        // Uses isNullOrBlank on the challenge id, so either a null or a blank id
                        // leads to the retry.
                        if (authProvider.getSession().challengeId.isNullOrBlank()) {
                            response =
                                cartManagementRestApi
                                    .updateCartItemQuantity(
                                        cartOrderId,
                                        orderItemId,
                                        body,
                                    )
                        } else {
                            response.error?.challengeRequested = authProvider.getSession().challengeId
                        }
                    }
                    else -> {
                        // After a failed recovery, the challenge is copied only when it is present
                        // and non-empty; the original unauthorized failure stays the response.
                        if (recovered is ApiResult.Failure.ApiFailure &&
                            !recovered.error?.challengeRequested.isNullOrEmpty()
                        ) {
                            response.error?.challengeRequested = recovered.error?.challengeRequested
                        }
                        FastLogger.i("Unable to recover session")
                    }
                }
            }

            // The single result, either from the first call or from the retry, is what fold maps
            // below.
            response
        }.fold(
            onSuccess = {
                when (it) {
                    is ApiResult.Success -> {
                        // processOrderFromCart turns a null cart into an InvalidResponse, so a
                        // success body without a cart is not reported as success.
                        processOrderFromCart(it.value.cart)
                    }

                    is ApiResult.Failure.NetworkFailure -> {
                        baseServiceEffects.emit(ConnectivityError)
                        InvalidResponse(it.error)
                    }

                    is ApiResult.Failure.HttpFailure -> {
                        if (it.code == HttpURLConnection.HTTP_NOT_IMPLEMENTED) {
                            baseServiceEffects.emit(ServiceError)
                        } else if (it.code in HttpURLConnection.HTTP_BAD_GATEWAY..HttpURLConnection.HTTP_UNAVAILABLE) {
                            // 502..503 emits ConnectivityError. Note that 504 is tested separately
                            // and emits ServiceError, like 501.
                            baseServiceEffects.emit(ConnectivityError)
                        } else if (it.code == HttpURLConnection.HTTP_GATEWAY_TIMEOUT) {
                            baseServiceEffects.emit(ServiceError)
                        } else {
                            if (it.error?.message?.err.orEmpty().contains("sdk_version_unsupported", true)) {
                                baseServiceEffects.emit(RequiresUpgradeError)
                            } else if (it.error?.i18nCode.orEmpty().contains("sdk_version_unsupported", true)) {
                                baseServiceEffects.emit(RequiresUpgradeError)
                            }
                        }
                        // The message falls back to an empty string, so HttpFailureException
                        // always gets text together with the status code.
                        InvalidResponse(HttpFailureException(it.error?.message?.err.orEmpty(), it.code), it.error)
                    }

                    is ApiResult.Failure.UnknownFailure -> InvalidResponse(it.error)
                    is ApiResult.Failure.ApiFailure -> InvalidResponse(error = it.error)
                }
            },
            onFailure = {
                if (it is CancellationException) throw it
                if (it is ConnectException) {
                    baseServiceEffects.emit(ConnectivityError)
                }
                InvalidResponse(it)
            },
        ) ?: InvalidResponse(IllegalArgumentException("Null response values"))
    }

    /**
     * Removes a coupon from the cart. On HTTP 401 the session is recovered and the call is
     * retried once; the outcome is mapped to an order response while the matching service
     * effects are emitted.
     */
    override suspend fun removeCouponFromCart(couponDetails: CouponDetails): OrderResponse {
        // The first call sits in runCatching, and the unauthorized handling runs in mapCatching,
        // so exceptions from recoverSession or the retry also end up in getOrElse. The coupon code
        // is passed directly as an argument, without a request body.
        return runCatching {
            cartManagementRestApi.removeCoupon(
                couponDetails.cartOrderId,
                couponDetails.couponCode,
            )
        }.mapCatching {
            // Only an unauthorized HttpFailure is changed. Every other result, success or failure,
            // moves on to the mapping step unchanged.
            return@mapCatching when (it) {
                is ApiResult.Failure.HttpFailure -> {
                    if (it.code == UNAUTHORIZED) {
                        val authenticationResult = recoverSession()
                        // A failed recovery returns the original failure right away, after copying
                        // an ApiFailure's non-empty challenge, and no retry is made.
                        if (authenticationResult !is ApiResult.Success) {
                            if (authenticationResult is ApiResult.Failure.ApiFailure) {
                                // A challenge from the failed recovery is copied onto the
                                // original 401 error so the caller sees it; a null or empty
                                // challenge leaves the error unchanged.
                                val challenge = authenticationResult.error?.challengeRequested
                                if (challenge.isNullOrEmpty().not()) {
                                    it.error?.challengeRequested = authenticationResult.error?.challengeRequested
                                }
                            }
                            FastLogger.i("Unable to recover session")
                            return@mapCatching it
                        }

                        // A recovered session with a challenge id also stops before the retry and
                        // returns the original failure carrying that id.
                        if (authProvider.session.challengeId.isNotBlank()) {
                            it.error?.challengeRequested = authProvider.session.challengeId
                            return@mapCatching it
                        }

                        // Reached only when recovery succeeded with a blank challenge id. This
                        // second call's result is mapped as is.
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
            // This step uses map, not mapCatching: Result.map rethrows anything its transform
            // throws, so an exception here leaves the method instead of reaching getOrElse.
            when (it) {
                is ApiResult.Success -> {
                    processOrderFromCart(it.value.cart)
                }
                is ApiResult.Failure.HttpFailure -> {
                    when (it.code) {
                        HttpURLConnection.HTTP_NOT_IMPLEMENTED -> {
                            baseServiceEffects.emit(ServiceError)
                        }
                        HttpURLConnection.HTTP_BAD_GATEWAY, HttpURLConnection.HTTP_UNAVAILABLE -> {
                            baseServiceEffects.emit(ConnectivityError)
                        }
                        HttpURLConnection.HTTP_GATEWAY_TIMEOUT -> {
                            baseServiceEffects.emit(ServiceError)
                        }
                        else -> {
                            // The safe calls followed by == true treat a missing body, message or
                            // i18n code as no match, so no RequiresUpgradeError is emitted for
                            // them.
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
                    InvalidResponse(error = it.error)
                }
            }
        }.getOrElse {
            // Handles failures from the first two steps: cancellation is rethrown, a refused
            // connection emits ConnectivityError, and any other throwable is wrapped in an
            // InvalidResponse.
            if (it is CancellationException) throw it
            if (it is ConnectException) {
                baseServiceEffects.emit(ConnectivityError)
            }
            InvalidResponse(httpFailureException = it)
        }
    }

    /** Loads the cart */
    override suspend fun loadCart(cartId: SingleId): OrderResponse {
        // A success returns at once. Only an unauthorized HttpFailure leads to recovery, and every
        // other failure is returned unchanged for the mapping below.
        val result = runCatching {
            val cartResult = cartManagementRestApi.getCart(cartId.id)

            if (cartResult is ApiResult.Success) {
                // The token is valid
                return@runCatching cartResult
            } else {
                if (cartResult is ApiResult.Failure.HttpFailure && cartResult.code == UNAUTHORIZED) {
                    // Unauthorized, let's renew the session.
                    val session = recoverSession()

                    // A successful recovery leads to either the challenge path or one repeated
                    // getCart, whose answer is returned without another recovery.
                    if (session is ApiResult.Success) {
                        // A pending challenge is reported instead of retrying the call.
                        if (authProvider.session.challengeId.isNotBlank()) {
                            cartResult.error?.let {
                                it.challengeRequested = authProvider.session.challengeId
                            }
                            return@runCatching cartResult
                        }

                        // The retry reuses the same cart id. An unauthorized answer here is mapped
                        // like any other HTTP failure.
                        return@runCatching cartManagementRestApi.getCart(cartId.id)
                    } else {
                        // The session is still invalid for some reason
                        if (session is ApiResult.Failure.ApiFailure) {
                            // When recovery fails, a non-empty challenge from an ApiFailure is
                            // attached to the original error body, if that body exists.
                            if (!session.error?.challengeRequested.isNullOrEmpty()) {
                                cartResult.error?.let {
                                    it.challengeRequested =
                                        session.error?.challengeRequested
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

        // A thrown exception is reported here: cancellation is rethrown and a refused connection
        // emits ConnectivityError before the InvalidResponse is returned.
        if (result.isFailure) {
            val e = result.exceptionOrNull() ?: UnknownError()
            if (e is CancellationException) throw e

            if (e is ConnectException) {
                baseServiceEffects.emit(ConnectivityError)
            }

            return InvalidResponse(e)
        }

        // A null result value returns early with the "Null response values" error, the same text
        // processOrderFromCart uses for a missing cart.
        return when (val cartResult = result.getOrNull() ?: return InvalidResponse(IllegalArgumentException("Null response values"))) {
            is ApiResult.Success -> processOrderFromCart(cartResult.value.cart)
            is ApiResult.Failure.NetworkFailure -> {
                baseServiceEffects.emit(ConnectivityError)
                InvalidResponse(cartResult.error)
            }
            is ApiResult.Failure.HttpFailure -> {
                // Empty when the body has no message, so the HttpFailureException then
                // carries an empty message.
                val message = cartResult.error?.message?.err ?: ""
                // At most one effect: 501 and 504 emit ServiceError, 502 and 503 emit
                // ConnectivityError, and any other code emits RequiresUpgradeError only if the
                // message or i18n code mentions sdk_version_unsupported.
                when (cartResult.code) {
                    HttpURLConnection.HTTP_NOT_IMPLEMENTED -> baseServiceEffects.emit(ServiceError)
                    HttpURLConnection.HTTP_BAD_GATEWAY, HttpURLConnection.HTTP_UNAVAILABLE -> baseServiceEffects.emit(ConnectivityError)
                    HttpURLConnection.HTTP_GATEWAY_TIMEOUT -> baseServiceEffects.emit(ServiceError)
                    else ->
                        if (message.contains("sdk_version_unsupported", true)) {
                            baseServiceEffects.emit(RequiresUpgradeError)
                        } else if (cartResult.error?.i18nCode?.contains("sdk_version_unsupported", true) == true) {
                            baseServiceEffects.emit(RequiresUpgradeError)
                        }
                }
                InvalidResponse(HttpFailureException(message, cartResult.code), cartResult.error)
            }
            is ApiResult.Failure.UnknownFailure -> InvalidResponse(cartResult.error)
            is ApiResult.Failure.ApiFailure -> InvalidResponse(null, cartResult.error)
        }
    }

    /**
     * Builds the cart from an existing platform cart id and uses the same order.unknown
     * translation as createAndAddToCart.
     */
    override suspend fun createFromPlatformId(platformCartId: NewPlatformCart): OrderResponse {
        // The platform cart id goes in as given. The beginCheckout flag and display currency are
        // copied from the request model.
        val cartByPlatformIdRequest = V1CreateCartByPlatformIdRequest(
            platformCartId = V1PlatformCartId(platformCartId.cartPlatformId),
            beginCheckout = platformCartId.beginCheckout,
            displayCurrency = platformCartId.displayCurrency,
        )
        // The base call handles session recovery on 401 and maps failures to an invalid response.
        val response = performRestCall(
            { cartManagementRestApi.createCartByPlatformId(cartByPlatformIdRequest) },
        ) {
            // The success lambda gets the response body, and its cart goes through
            // processOrderFromCart, so a missing cart turns into an InvalidResponse.
            processOrderFromCart(it.cart)
        }
        // The error codes are rewritten just as for createAndAddToCart, so both ways of creating a
        // cart report the same blender codes.
        return handleCartCreationResponse(response)
    }

/**
 * Cart service backed by the REST cart management API: updates the shipping
 * address of a cart and converts the returned cart into an order response.
 */
    override suspend fun updateAddress(addressRequestInfo: AddressRequestInfo): OrderResponse {
        // The cart id appears both as the call's path argument and, wrapped, in the body. The
        // address is converted by toExperianAddress before it is sent.
        val addressRequest = V1AddShippingAddressRequest(
            cartId = V1CartId(value = V1UUID(addressRequestInfo.cartOrderId)),
            address = addressRequestInfo.address.toExperianAddress(),
        )
        val callResult = runCatching {
            val result = cartManagementRestApi
                .addShippingAddress(
                    cartId = addressRequestInfo.cartOrderId,
                    v1AddShippingAddressRequest = addressRequest,
                )
            // On 401 try to recover the session once, then repeat the call
            if (result is ApiResult.Failure.HttpFailure && result.code == UNAUTHORIZED) {
                val recovered = recoverSession()
                // A failed recovery returns the original unauthorized result, with a non-empty
                // ApiFailure challenge copied into its error body first.
                if (recovered !is ApiResult.Success) {
                    if (recovered is ApiResult.Failure.ApiFailure) {
                        if (!recovered
                                .error
                                ?.challengeRequested
                                .isNullOrEmpty()
                        ) {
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
                    // The second call runs only after a challenge-free recovery; its result is
                    // used whatever it is.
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

        // onFailure is inline, so the return inside it leaves updateAddress; the code below runs
        // only when the call completed without throwing.
        callResult.onFailure { throwable ->
            if (throwable is CancellationException) throw throwable
            if (throwable is ConnectException) {
                baseServiceEffects.emit(ConnectivityError)
            }
            return InvalidResponse(
                exception = throwable,
                responseErrorBody = null,
            )
        }

        // Null only if the Result holds a null value. That case is reported with the same "Null
        // response values" error as a missing cart.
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
                // A when without a subject stops at the first true branch. So for 502 only
                // ConnectivityError is emitted, and for an unlisted code with no upgrade marker
                // nothing is emitted.
                when {
                    apiResult.code == HttpURLConnection.HTTP_NOT_IMPLEMENTED -> baseServiceEffects.emit(ServiceError)
                    apiResult.code in HttpURLConnection.HTTP_BAD_GATEWAY..HttpURLConnection.HTTP_UNAVAILABLE -> baseServiceEffects.emit(ConnectivityError)
                    apiResult.code == HttpURLConnection.HTTP_GATEWAY_TIMEOUT -> baseServiceEffects.emit(ServiceError)
                    apiResult.error?.message?.err.orEmpty()
                        .contains("sdk_version_unsupported", ignoreCase = true) ->
                        baseServiceEffects.emit(RequiresUpgradeError)
                    apiResult.error?.i18nCode.orEmpty()
                        .contains("sdk_version_unsupported", ignoreCase = true) ->
                        baseServiceEffects.emit(RequiresUpgradeError)
                }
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
     * Shared conversion of a returned cart. A null cart gives an InvalidResponse wrapping
     * IllegalArgumentException("Null response values"); otherwise the cart is composed into
     * CartOrderDetails inside OrderResponseSuccess.
     */
    private fun processOrderFromCart(v1Cart: V1Cart?): OrderResponse {
        return v1Cart?.let {
            OrderResponseSuccess(
                cartOrderDetails = CartOrderDetails.composeWith(v1Cart),
            )
        } ?: InvalidResponse(
            exception = IllegalArgumentException("Null response values"),
            responseErrorBody = null,
        )
    }

    /**
     * Adds a coupon code to a cart. It follows the same sequence: call, single unauthorized retry,
     * then mapping to effects and an OrderResponse.
     */
    override suspend fun addCouponToCart(couponDetails: CouponDetails): OrderResponse {
        // The cart id is wrapped in V1CartId and V1UUID for the body and also passed on its own as
        // the call's cart id.
        val request = V1AddCouponToCartRequest(
            cartId = V1CartId(value = V1UUID(value = couponDetails.cartOrderId)),
            couponCode = couponDetails.couponCode
        )

        val callResult = runCatching {
            val result = cartManagementRestApi.addCoupon(
                cartId = couponDetails.cartOrderId,
                request = request
            )
            // Here the status is compared with HttpURLConnection.HTTP_UNAUTHORIZED (401) directly,
            // not with the inherited UNAUTHORIZED.
            if (result is ApiResult.Failure.HttpFailure && result.code == HttpURLConnection.HTTP_UNAUTHORIZED) {
                // Try to recover the session once and repeat the call
                val recovered = recoverSession()

                // A successful recovery retries only when the session's challenge id is blank.
                // Otherwise the id is written to the original error and that failure is returned.
                if (recovered is ApiResult.Success) {
                    if (authProvider.session.challengeId.isNotBlank()) {
                        result.error?.challengeRequested = authProvider.session.challengeId
                        result
                    } else {
                        cartManagementRestApi.addCoupon(
                            cartId = couponDetails.cartOrderId,
                            request = request
                        )
                    }
                } else {
                    // A failed recovery passes only a non-empty ApiFailure challenge to the
                    // original error, logs the failure and returns the original result.
                    if (recovered is ApiResult.Failure.ApiFailure) {
                        if (!recovered.error?.challengeRequested.isNullOrEmpty()) {
                            result.error?.challengeRequested =
                                recovered.error?.challengeRequested
                        }
                    }

                    FastLogger.i("Unable to recover session")
                    result
                }
            } else {
                result
            }
        }

        // Thrown exceptions end the method here: cancellation propagates, ConnectException also
        // emits ConnectivityError, and anything else is only wrapped.
        if (callResult.isFailure) {
            val exception = callResult.exceptionOrNull() ?: UnknownError()
            if (exception is CancellationException) throw exception
            if (exception is ConnectException) {
                baseServiceEffects.emit(ConnectivityError)
            }
            return InvalidResponse(exception)
        }

        // A null result value is returned as an InvalidResponse with the shared "Null response
        // values" error.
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
                val errorMessage = result.error?.message?.err ?: ""
                // The first matching branch wins: 501 or 504 gives ServiceError, 502 or 503 gives
                // ConnectivityError, and then the message and i18n code are checked for
                // sdk_version_unsupported, ignoring case.
                when {
                    result.code == HttpURLConnection.HTTP_NOT_IMPLEMENTED -> baseServiceEffects.emit(ServiceError)
                    result.code in HttpURLConnection.HTTP_BAD_GATEWAY..HttpURLConnection.HTTP_UNAVAILABLE -> baseServiceEffects.emit(ConnectivityError)
                    result.code == HttpURLConnection.HTTP_GATEWAY_TIMEOUT -> baseServiceEffects.emit(ServiceError)
                    errorMessage.contains("sdk_version_unsupported", ignoreCase = true) ->
                        baseServiceEffects.emit(RequiresUpgradeError)
                    (result.error?.i18nCode ?: "").contains("sdk_version_unsupported", ignoreCase = true) ->
                        baseServiceEffects.emit(RequiresUpgradeError)
                }
                // The HTTP exception carries the message, or an empty string when the body has
                // none, together with the code; the error body goes along unchanged.
                InvalidResponse(HttpFailureException(errorMessage, result.code), result.error)
            }
            is ApiResult.Failure.UnknownFailure -> {
                InvalidResponse(result.error)
            }
            is ApiResult.Failure.ApiFailure -> {
                InvalidResponse(null, result.error)
            }
        }
    }
}
