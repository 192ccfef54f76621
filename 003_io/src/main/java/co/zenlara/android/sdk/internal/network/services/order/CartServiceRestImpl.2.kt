package co.zenlara.android.sdk.internal.network.services.order

import co.zenlara.android.sdk.internal.common.logging.FastLogger
import co.zenlara.android.sdk.internal.common.network.ConnectivityError
import co.zenlara.android.sdk.internal.common.network.RequiresUpgradeError
import co.zenlara.android.sdk.internal.common.network.ServiceError
import co.zenlara.android.sdk.internal.common.network.model.CartOrderDetails
import co.zenlara.android.sdk.internal.common.network.model.NewCheckout
import co.zenlara.android.sdk.internal.common.network.model.response.InvalidResponse
import co.zenlara.android.sdk.internal.common.network.model.response.OrderResponse
import co.zenlara.android.sdk.internal.common.network.model.response.OrderResponseSuccess
import co.zenlara.android.sdk.internal.common.network.services.order.CartService
import co.zenlara.android.sdk.internal.common.utils.exceptions.HttpFailureException
import co.zenlara.android.sdk.internal.network.rest.composeWith
import co.zenlara.android.sdk.internal.network.retrofit.CartManagementRestApi
import co.zenlara.android.sdk.internal.network.services.BaseService
import com.slack.eithernet.ApiResult
import io.swagger.client.models.V1BeginCheckoutRequest
import io.swagger.client.models.V1CartId
import io.swagger.client.models.V1UUID
import java.net.ConnectException
import java.net.HttpURLConnection
import javax.inject.Inject

/**
 * Starts a checkout through the cart REST API, recovers an expired session once,
 * routes failures to the shared effects and maps the result to an OrderResponse.
 */
class CartServiceRestImpl @Inject constructor(
    private val cartManagementRestApi: CartManagementRestApi
): BaseService(), CartService {

  override suspend fun beginCheckout(checkoutDetails: NewCheckout): OrderResponse {

    val orderId = checkoutDetails.cartOrderId
    val body = V1BeginCheckoutRequest(
        orderId = V1CartId(V1UUID(orderId)),
        address = checkoutDetails.addressId,
        displayCurrency = checkoutDetails.displayCurrency
    )
    val response = runCatching {
      var result = cartManagementRestApi.beginCheckout(orderId, body)
      // Only a 401 triggers session recovery, and the checkout call is retried at most once, so a
      // second 401 is returned as is.
      val shouldRecoverSession = result is ApiResult.Failure.HttpFailure && result.code == 401
      if (shouldRecoverSession) {
        val recoverSessionResult = recoverSession()
        if (recoverSessionResult !is ApiResult.Success) {
          // If recovery fails with a challenge request, it is copied onto the original 401 error
          // so the caller can present the challenge.
          if (recoverSessionResult is ApiResult.Failure.ApiFailure
              && (recoverSessionResult.error?.challengeRequested?.isNotEmpty() == true)) {
            (result as ApiResult.Failure.HttpFailure).error
                ?.challengeRequested = recoverSessionResult.error?.challengeRequested // adding c_r to error
          }
          FastLogger.i("Unable to recover session")
        } else if (authProvider.session.challengeId.isNotBlank()) {
          (result as ApiResult.Failure.HttpFailure).error?.challengeRequested = authProvider.session.challengeId
        } else {
          // The retry happens only after a clean recovery with no pending challenge.
          result = cartManagementRestApi.beginCheckout(orderId, body)
        }
      }
      result
    }.getOrElse { exception ->
      if (exception is ConnectException) baseServiceEffects.emit(ConnectivityError)
      return InvalidResponse(exception ?: UnknownError(), null)
    }

    return when (response) {
      is ApiResult.Success -> {
        // A success without an order is treated as invalid.
        if (response.value.order != null) {
          OrderResponseSuccess(
              CartOrderDetails.composeWith(response.value.order))
        } else InvalidResponse(
            IllegalArgumentException("Null response values"), null)
      }
      is ApiResult.Failure.NetworkFailure -> {
        baseServiceEffects.emit(ConnectivityError)
        InvalidResponse(response.error, null)
      }
      is ApiResult.Failure.HttpFailure -> {
        val errorMessage = response.error?.message?.err.orEmpty()
        // 501 and 504 emit ServiceError, and 502 and 503 emit ConnectivityError. Other codes are
        // checked for an unsupported SDK version, first in the message and then in the i18n code,
        // ignoring case.
        when (response.code) {
          HttpURLConnection.HTTP_NOT_IMPLEMENTED -> baseServiceEffects.emit(ServiceError)
          HttpURLConnection.HTTP_GATEWAY_TIMEOUT -> baseServiceEffects.emit(ServiceError)
          in arrayOf(HttpURLConnection.HTTP_BAD_GATEWAY, HttpURLConnection.HTTP_UNAVAILABLE) -> baseServiceEffects.emit(ConnectivityError)
          else -> {
            if(errorMessage.contains("sdk_version_unsupported", true))
              baseServiceEffects.emit(RequiresUpgradeError)
            else{
              val errorCode = response.error?.i18nCode.orEmpty()
              if(errorCode.contains("sdk_version_unsupported", true))
                baseServiceEffects.emit(RequiresUpgradeError)
            }
          }
        }
        // Every HTTP failure still yields an InvalidResponse with the status code and error body.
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
}
