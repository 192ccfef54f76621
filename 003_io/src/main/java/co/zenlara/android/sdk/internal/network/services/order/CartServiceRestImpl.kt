package co.zenlara.android.sdk.internal.network.services.order

import androidx.annotation.VisibleForTesting
import co.zenlara.android.sdk.internal.common.logging.FastLogger
import co.zenlara.android.sdk.internal.common.network.BaseServiceEffect
import co.zenlara.android.sdk.internal.common.network.ConnectivityError
import co.zenlara.android.sdk.internal.common.network.RequiresUpgradeError
import co.zenlara.android.sdk.internal.common.network.ServiceError
import co.zenlara.android.sdk.internal.common.network.model.NewCart
import co.zenlara.android.sdk.internal.common.network.model.response.InvalidResponse
import co.zenlara.android.sdk.internal.common.network.model.response.OrderResponse
import co.zenlara.android.sdk.internal.common.network.services.order.CartService
import co.zenlara.android.sdk.internal.common.network.state.CheckoutStateProvider
import co.zenlara.android.sdk.internal.common.utils.exceptions.HttpFailureException
import co.zenlara.android.sdk.internal.network.ErrorResponse
import co.zenlara.android.sdk.internal.network.retrofit.CartManagementRestApi
import co.zenlara.android.sdk.internal.network.retrofit.GuardianRestApi
import co.zenlara.android.sdk.internal.network.services.BaseService
import com.slack.eithernet.ApiResult
import io.swagger.client.models.V1CreateAndAddToCartRequest
import io.swagger.client.models.V1CreateAndAddToCartResponse
import io.swagger.client.models.V1PlatformOrderItemId
import io.swagger.client.models.V1PlatformOrderItemWrapper
import io.swagger.client.models.V1PlatformSpecificId
import io.swagger.client.models.V1ProductOption
import java.net.ConnectException
import kotlinx.coroutines.flow.MutableSharedFlow

internal class CartServiceRestImpl(
    private val cartManagementRestApi: CartManagementRestApi,
    guardianRestApi: GuardianRestApi,
    checkoutStateProvider: CheckoutStateProvider,
    baseServiceEffects: MutableSharedFlow<BaseServiceEffect>
) : BaseService(checkoutStateProvider, baseServiceEffects, guardianRestApi), CartService {

    override suspend fun createAndAddToCart(cartDetails: NewCart): OrderResponse {
        val items = cartDetails.items.map {
            // A missing platform becomes an empty string, and that value is shared by every id of
            // the item, including its option ids.
            val platform = it.platform ?: ""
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
                platformSkuId = V1PlatformSpecificId(
                    value = it.platformSku ?: "",
                    platform = platform
                ),
                quantity = it.quantity.toString(),
                platformName = it.platformName,
                productOptions = it.optionValues?.map {
                    // Null option values stay null in the request rather than becoming an empty
                    // array.
                    V1ProductOption(
                        optionId = V1PlatformSpecificId(
                            value = it.optionId,
                            platform = platform
                        ),
                        optionValueId = V1PlatformSpecificId(
                            value = it.optionValue,
                            platform = platform
                        )
                    )
                }?.toTypedArray()
            )
        }.toTypedArray()
        val platformOrderItems = V1CreateAndAddToCartRequest(
            platformItems = items,
            beginCheckout = cartDetails.beginCheckout,
            couponCode = cartDetails.couponCode,
            displayCurrency = cartDetails.displayCurrency,
        )

        val cartResponse = runCatching {
            fetchResult(platformOrderItems)
        }
        if (cartResponse.isFailure) {
            val exception = cartResponse.exceptionOrNull() ?: UnknownError()
            // Of thrown exceptions, only ConnectException raises a connectivity effect; any other
            // exception just becomes an InvalidResponse.
            if (exception is ConnectException) {
                baseServiceEffects.emit(ConnectivityError)
            }
            // Thrown failures also go through the i18n remapping, the same as failed API results.
            return handleCartCreationResponse(
                InvalidResponse(exception)
            )
        }
        return handleCartCreationResponse(
            when (val resp = cartResponse.getOrNull()) {
                // Treats a successful call that returned no result as invalid instead of failing
                // later.
                null -> InvalidResponse(IllegalArgumentException("Null response values"))
                is ApiResult.Success -> processOrderFromCart(resp.value.cart)
                is ApiResult.Failure.NetworkFailure -> {
                    baseServiceEffects.emit(ConnectivityError)
                    InvalidResponse(resp.error)
                }
                is ApiResult.Failure.HttpFailure -> {
                    // Server errors map to UI effects: 501 and 504 become ServiceError, and 502
                    // and 503 become ConnectivityError. Any other code only checks for an
                    // unsupported SDK version.
                    when (resp.code) {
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
                            // The unsupported-version marker is matched case-insensitively, first
                            // in the error text and then in the i18n code. The else-if means at
                            // most one RequiresUpgradeError is emitted.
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
                    // Every HTTP failure, whichever effect it emitted, still returns an
                    // InvalidResponse carrying the status code and the raw error body.
                    val errorMessage = resp.error?.message?.err ?: ""
                    InvalidResponse(HttpFailureException(errorMessage, resp.code), resp.error)
                }
                is ApiResult.Failure.UnknownFailure -> InvalidResponse(resp.error)
                is ApiResult.Failure.ApiFailure -> InvalidResponse(error = resp.error)
            }
        )
    }

    // On a 401, tries to recover the session and repeats the call once.
    private suspend fun fetchResult(
        platformOrderItems: V1CreateAndAddToCartRequest
    ): ApiResult<V1CreateAndAddToCartResponse, ErrorResponse> {
        val result = cartManagementRestApi.createAndAddToCart(platformOrderItems)
        return if (
            result is ApiResult.Failure.HttpFailure && result.code == 401
        ) {
            val rest = recoverSession()
            if (rest is ApiResult.Success) {
                // A successful recovery that leaves a challenge id pending does not retry; the
                // original 401 goes back with that challenge attached, so the caller can complete
                // the challenge first.
                if (authProvider.session.challengeId.isNotBlank()) {
                    result.error?.challengeRequested = authProvider.session.challengeId
                    return result
                }
                // The call is repeated at most once, and whatever this second attempt returns,
                // including another 401, goes back unchanged.
                return cartManagementRestApi.createAndAddToCart(platformOrderItems)
            } else {
                if (
                    rest is ApiResult.Failure.ApiFailure &&
                    !rest.error?.challengeRequested.isNullOrEmpty()
                ) {
                    // When recovery fails with a challenge, that challenge is copied onto the
                    // original 401 error, because the recovery result itself is not returned.
                    result.error?.challengeRequested = rest.error?.challengeRequested
                }
                FastLogger.i("Unable to recover session")
                result
            }
        } else {
            result
        }
    }

    @VisibleForTesting
    internal fun handleCartCreationResponse(cartResponse: OrderResponse): OrderResponse {
        return if (cartResponse is InvalidResponse) {
            // Only the generic "order.unknown" code is remapped. The product-line check comes
            // first, so a message naming both transforms is reported as insufficient stock.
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
            cartResponse
        } else {
            cartResponse
        }
    }
}
