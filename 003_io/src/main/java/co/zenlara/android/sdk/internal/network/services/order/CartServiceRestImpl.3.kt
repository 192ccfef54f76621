package co.zenlara.android.sdk.internal.network.services.order

import co.zenlara.android.sdk.internal.common.logging.FastLogger
import co.zenlara.android.sdk.internal.common.network.ConnectivityError
import co.zenlara.android.sdk.internal.common.network.RequiresUpgradeError
import co.zenlara.android.sdk.internal.common.network.ServiceError
import co.zenlara.android.sdk.internal.common.network.model.CartOrderDetails
import co.zenlara.android.sdk.internal.common.network.model.UpdateShippingOption
import co.zenlara.android.sdk.internal.common.network.model.response.InvalidResponse
import co.zenlara.android.sdk.internal.common.network.model.response.ShippingOptionsResponse
import co.zenlara.android.sdk.internal.common.network.model.response.ShippingResponseSuccess
import co.zenlara.android.sdk.internal.common.network.services.order.CartService
import co.zenlara.android.sdk.internal.common.utils.exceptions.HttpFailureException
import co.zenlara.android.sdk.internal.network.rest.composeWith
import co.zenlara.android.sdk.internal.network.retrofit.CartManagementRestApi
import co.zenlara.android.sdk.internal.network.services.BaseService

import com.slack.eithernet.ApiResult

import io.swagger.client.models.V1CartId
import io.swagger.client.models.V1PlatformSpecificId
import io.swagger.client.models.V1ShippingOption
import io.swagger.client.models.V1UUID
import io.swagger.client.models.V1UpdateShippingOptionRequest

import java.net.ConnectException

/**
 * Sends shipping-option updates for a cart through the REST API and reports connectivity, service
 * and upgrade problems on baseServiceEffects as well as in the returned response.
 */
class CartServiceRestImpl(
    private val cartManagementRestApi: CartManagementRestApi,
) : BaseService(), CartService {

    // Performs the REST request, recovers the session on a 401 and retries once,
    // then maps the outcome to a response.
    override suspend fun updateShippingOption(updateShippingOption: UpdateShippingOption): ShippingOptionsResponse {
        // The consignment id is tagged with the same platform as the shipping option id.
        val body = V1UpdateShippingOptionRequest(
            cartId = V1CartId(V1UUID(updateShippingOption.cartOrderId)),
            shippingOption = V1ShippingOption(
                id = V1PlatformSpecificId(
                    updateShippingOption.shippingOption.id,
                    updateShippingOption.shippingOption.platform
                ),
                type = updateShippingOption.shippingOption.type,
                description = updateShippingOption.shippingOption.description,
                transitTime = updateShippingOption.shippingOption.transitTime,
                consignmentId = V1PlatformSpecificId(
                    updateShippingOption.shippingOption.consignmentId,
                    updateShippingOption.shippingOption.platform
                )
            )
        )
        // Exceptions thrown by the request or by session recovery end up in onFailure below
        // instead of propagating.
        val response = runCatching {
            when (
                val apiResult =
                    cartManagementRestApi.updateShippingOption(updateShippingOption.cartOrderId, body)
            ) {
                is ApiResult.Failure.HttpFailure -> {
                    // Only a 401 triggers session recovery; every other HTTP failure is returned
                    // unchanged.
                    if (apiResult.code == 401) {
                        val sessionResult = recoverSession()
                        when (sessionResult) {
                            is ApiResult.Success -> {
                                // The request is retried once, only when recovery left no
                                // challenge pending. The retried result is returned as is, so a
                                // second 401 is not recovered again. If a challenge is pending,
                                // the original 401 is returned carrying the challenge id for the
                                // caller.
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
                                when (sessionResult) {
                                    is ApiResult.Failure.ApiFailure -> {
                                        // The challenge from the failed recovery replaces the one
                                        // on the original error only when it is non-empty.
                                        if (!sessionResult.error?.challengeRequested.isNullOrEmpty()) apiResult.error?.challengeRequested =
                                            sessionResult.error?.challengeRequested
                                    }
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
        // Of thrown exceptions, only a ConnectException emits ConnectivityError; every exception
        // is still wrapped in an InvalidResponse.
        return response.fold(
            onSuccess = { apiResult ->
                when (apiResult) {
                    is ApiResult.Success -> apiResult.value.cart?.let {
                        // A successful reply without a cart is treated as invalid.
                        ShippingResponseSuccess(CartOrderDetails.composeWith(it))
                    } ?: InvalidResponse(IllegalArgumentException("Null response values"))
                    is ApiResult.Failure.NetworkFailure -> {
                        baseServiceEffects.emit(ConnectivityError)
                        InvalidResponse(apiResult.error)
                    }
                    is ApiResult.Failure.HttpFailure -> {
                        when {
                            apiResult.code == 501 -> {
                                baseServiceEffects.emit(ServiceError)
                            }
                            // 502 and 503 count as connectivity problems, while 501 and 504 count
                            // as service problems.
                            apiResult.code in 502..503 -> {
                                baseServiceEffects.emit(ConnectivityError)
                            }
                            apiResult.code == 504 -> {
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
                        // Every HTTP failure yields an InvalidResponse, whether or not an effect
                        // was emitted. The message falls back to an empty string when the error
                        // body has none.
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
                if (exception is ConnectException) {
                    // Connectivity error
                    baseServiceEffects.emit(ConnectivityError)
                }
                InvalidResponse(exception)
            }
        ) ?: InvalidResponse(IllegalArgumentException("Null response values"))
    }
}
