package co.zenlara.android.sdk.internal.network.services.order

import co.zenlara.android.sdk.internal.common.logging.FastLogger
import co.zenlara.android.sdk.internal.common.network.ConnectivityError
import co.zenlara.android.sdk.internal.common.network.RequiresUpgradeError
import co.zenlara.android.sdk.internal.common.network.ServiceError
import co.zenlara.android.sdk.internal.common.network.model.SingleId
import co.zenlara.android.sdk.internal.common.network.model.response.BaseResponse
import co.zenlara.android.sdk.internal.common.network.model.response.BaseResponseSuccess
import co.zenlara.android.sdk.internal.common.network.model.response.InvalidResponse
import co.zenlara.android.sdk.internal.common.network.services.order.OrderService
import co.zenlara.android.sdk.internal.common.utils.exceptions.HttpFailureException
import co.zenlara.android.sdk.internal.network.retrofit.OrderManagementRestApi
import co.zenlara.android.sdk.internal.network.services.BaseService
import com.slack.eithernet.ApiResult
import java.net.ConnectException
import java.net.HttpURLConnection

internal class OrderServiceRestImpl(
    private val orderManagementRestApi: OrderManagementRestApi
) : BaseService(),
    OrderService {

    companion object

    /**
     * Deletes an order with underlying cart order id
     *
     * @return response that is representing success or error of the call
     */
    override suspend fun deleteOrder(cartOrderId: SingleId): BaseResponse {
        // Any exception thrown by either cancel call is caught here and turned into an
        // InvalidResponse below instead of propagating.
        val response = runCatching {
            orderManagementRestApi.cancelOrder(cartOrderId.id).takeIf {
                // retry call once if returned 401
                if (it is ApiResult.Failure.HttpFailure && it.code == 401) {
                    // The first 401 is retried only when session recovery succeeds with a blank
                    // challenge id. In every other case the 401 result is returned as is.
                    when (val result = recoverSession()) {
                        is ApiResult.Success -> {
                            // A pending challenge blocks the retry. Its id is copied onto the 401
                            // error body so the caller can act on it. If that body is null, the id
                            // is dropped.
                            if (authProvider.session.challengeId.isNotBlank()) {
                                it.error?.challengeRequested = authProvider.session.challengeId
                            } else {
                                // A false result makes takeIf yield null, so the elvis below makes
                                // the second and final cancel call. Its result is used whatever it
                                // is.
                                return@takeIf false
                            }
                        }
                        else -> {
                            // Only an ApiFailure can carry a challenge. It is copied onto the 401
                            // error only when it is non-empty.
                            if (result is ApiResult.Failure.ApiFailure) {
                                (result.error)?.challengeRequested?.takeUnless { it.isNullOrEmpty() }?.let { _ ->
                                    it.error?.challengeRequested = result.error?.challengeRequested
                                }
                            }
                            FastLogger.i("Unable to recover session")
                        }
                    }
                }
                true
            }
                ?: orderManagementRestApi.cancelOrder(cartOrderId.id)
        }
            .getOrElse { error ->
                // check if error is a connection error
                if (error is ConnectException) {
                    baseServiceEffects.emit(ConnectivityError)
                }

                // This returns from deleteOrder itself, so no HTTP status handling runs for thrown
                // errors.
                return InvalidResponse(error)
            }
            ?: return InvalidResponse(IllegalArgumentException("Null response values"))

        return when (response) {
            is ApiResult.Success -> BaseResponseSuccess
            is ApiResult.Failure.NetworkFailure -> {
                // emit effect for failing network call
                baseServiceEffects.emit(ConnectivityError)
                InvalidResponse(response.error)
            }
            is ApiResult.Failure.HttpFailure -> {
                // Every HTTP failure still ends as InvalidResponse with its status code. The
                // branches here only choose which effect, if any, to emit.
                when (response.code) {
                    // 501 change status code return -> emit service offline effect
                    HttpURLConnection.HTTP_NOT_IMPLEMENTED ->
                        baseServiceEffects.emit(ServiceError)
                    // 502-503 change status code return -> emit connectivity error effect
                    in 502..503 -> baseServiceEffects.emit(ConnectivityError)
                    // 504 change status code return -> emit service offline effect
                    HttpURLConnection.HTTP_GATEWAY_TIMEOUT ->
                        baseServiceEffects.emit(ServiceError)

                    else -> {
                        // handle unsuccessful response
                        if (response.error?.message?.err.orEmpty()
                            .contains("sdk_version_unsupported", true)
                        ) {
                            // The error message is checked first, case-insensitively, and the i18n
                            // code only if it doesn't match. This way at most one upgrade effect
                            // is emitted.
                            baseServiceEffects.emit(RequiresUpgradeError)
                        } else if (response.error?.i18nCode.orEmpty()
                            .contains("sdk_version_unsupported", true)
                        ) {
                            baseServiceEffects.emit(RequiresUpgradeError)
                        }
                    }
                }
                InvalidResponse(
                    HttpFailureException(
                        response.error?.message?.err.orEmpty(),
                        statusCode = response.code
                    ),
                    response.error
                )
            }
            is ApiResult.Failure.UnknownFailure -> {
                InvalidResponse(response.error)
            }
            is ApiResult.Failure.ApiFailure -> {
                InvalidResponse(error = response.error)
            }
        }
    }

}
