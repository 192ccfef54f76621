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
import co.zenlara.android.sdk.internal.common.network.services.order.OrderService
import co.zenlara.android.sdk.internal.common.utils.exceptions.HttpFailureException
import co.zenlara.android.sdk.internal.network.rest.composeWith
import co.zenlara.android.sdk.internal.network.rest.toV1ShippingOption
import co.zenlara.android.sdk.internal.network.retrofit.OrderManagementRestApi
import co.zenlara.android.sdk.internal.network.services.BaseService
import com.slack.eithernet.ApiResult
import io.swagger.client.models.V1OrderId
import io.swagger.client.models.V1UUID
import io.swagger.client.models.V1UpdateOrderShippingOptionRequest
import java.net.ConnectException

internal class OrderServiceRestImpl(
    private val orderManagementRestApi: OrderManagementRestApi,
) : BaseService(), OrderService {

    companion object

    override suspend fun updateShippingOption(updateShippingOption: UpdateShippingOption): ShippingOptionsResponse {
        val request = V1UpdateOrderShippingOptionRequest(
            V1OrderId(V1UUID(updateShippingOption.cartOrderId)),
            updateShippingOption.toV1ShippingOption()
        )

        return runCatching {
            val result = orderManagementRestApi.updateShippingOption(
                updateShippingOption.cartOrderId,
                request
            )
            // On 401 try to recover the session and repeat the call once
            if (result is ApiResult.Failure.HttpFailure && result.code == 401) {
                val recovered = recoverSession()
                // A failed recovery returns the original 401, carrying over any challenge the
                // recovery call asked for.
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
                    // Only one retry is made, and its outcome is returned as it is, even if it is
                    // another 401.
                    orderManagementRestApi.updateShippingOption(
                        updateShippingOption.cartOrderId,
                        request
                    )
                }
            } else {
                result
            }
        }.onFailure {
            if (it is ConnectException) {
                baseServiceEffects.emit(ConnectivityError)
            }
            // The return leaves updateShippingOption itself, because onFailure is inline, so any
            // thrown error becomes an InvalidResponse and the code below only ever sees a result.
            return InvalidResponse(error = it)
        }.getOrNull()?.let {
            when (it) {
                is ApiResult.Failure.ApiFailure -> {
                    InvalidResponse(
                        apiError = it.error
                    )
                }

                is ApiResult.Failure.HttpFailure -> {
                    // 501 and 504 count as service errors and 502 to 503 as connectivity errors.
                    // Any other code is checked for an unsupported SDK version.
                    when (it.code) {
                        501 -> {
                            baseServiceEffects.emit(ServiceError)
                        }
                        in 502..503 -> {
                            baseServiceEffects.emit(ConnectivityError)
                        }
                        504 -> {
                            baseServiceEffects.emit(ServiceError)
                        }
                        else -> {
                            // The match ignores case and is tried on the error message first, then
                            // on the i18n code.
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
                    // With no message from the server, the exception text is an empty string, but
                    // the status code is kept.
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
                        // The null check above guards this !! on the order.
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
}
