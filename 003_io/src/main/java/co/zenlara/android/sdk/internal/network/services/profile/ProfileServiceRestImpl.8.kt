package co.zenlara.android.sdk.internal.network.services.profile

import co.zenlara.android.sdk.internal.common.logging.FastLogger
import co.zenlara.android.sdk.internal.common.network.ConnectivityError
import co.zenlara.android.sdk.internal.common.network.RequiresUpgradeError
import co.zenlara.android.sdk.internal.common.network.ServiceError
import co.zenlara.android.sdk.internal.common.network.model.PhoneDetails
import co.zenlara.android.sdk.internal.common.network.model.response.InvalidResponse
import co.zenlara.android.sdk.internal.common.network.model.response.PhoneResponse
import co.zenlara.android.sdk.internal.common.network.model.response.PhoneResponseSuccess
import co.zenlara.android.sdk.internal.common.network.services.profile.ProfileService
import co.zenlara.android.sdk.internal.common.utils.exceptions.HttpFailureException
import co.zenlara.android.sdk.internal.network.ErrorResponse
import co.zenlara.android.sdk.internal.network.retrofit.ProfileRestApi
import co.zenlara.android.sdk.internal.network.services.BaseService

import com.slack.eithernet.ApiResult
import io.swagger.client.models.ProfileCreatePhoneRequestBody

import java.net.ConnectException
import java.net.HttpURLConnection

/**
 * REST implementation of [ProfileService].
 */
internal class ProfileServiceRestImpl(
  private val profileService: ProfileRestApi
) : BaseService(), ProfileService {

  override suspend fun createPhone(
    phoneDetails: PhoneDetails,
    userId: String
  ): PhoneResponse {
    val requestBody = ProfileCreatePhoneRequestBody(
      internationalNumber = phoneDetails.internationalNumber,
      isDefault = phoneDetails.isDefault
    )

    // Exceptions from the request, recovery or retry are all caught here and turned into an
    // InvalidResponse.
    return runCatching {
      var response = profileService.createPhone(userId = userId, body = requestBody)
      // A 401 triggers one session recovery and at most one retry, so a second 401 from the retry
      // is returned as is.
      if (response is ApiResult.Failure.HttpFailure && response.code == 401) {
        val newSessionResponse = recoverSession()

        if (newSessionResponse !is ApiResult.Success) {
          (newSessionResponse as? ApiResult.Failure.ApiFailure<ErrorResponse>)?.error?.challengeRequested?.takeIf { it.isNotEmpty() }?.let {
            // When recovery fails with a non-empty challenge, it is copied onto the original 401
            // error so the caller sees the challenge instead of a bare auth failure.
            response.error?.challengeRequested = (newSessionResponse as? ApiResult.Failure.ApiFailure<ErrorResponse>)?.error?.challengeRequested
          }
          FastLogger.i("Unable to recover session")
        } else {
          when {
            // A pending challenge after recovery skips the retry; the original 401 is returned
            // carrying the challenge id.
            authProvider.session.challengeId.isNotBlank() -> {
              // If there is a new challenge, we need to notify failure and return a specific error
              response.error?.challengeRequested = authProvider.session.challengeId

            }

            else -> {
              // else retry original request
              response = profileService.createPhone(userId = userId, body = requestBody)
            }
          }
        }
      }

      response
    }.fold(
      onSuccess = { result ->
        when (result) {
          is ApiResult.Success -> {
            PhoneResponseSuccess(
              phoneId = result.value.phoneId.orEmpty(),
            )
          }

          is ApiResult.Failure.NetworkFailure -> {
            baseServiceEffects.emit(ConnectivityError)
            InvalidResponse(uploadError = result.error)
          }

          is ApiResult.Failure.HttpFailure -> {
            when (result.code) {
              HttpURLConnection.HTTP_GATEWAY_TIMEOUT -> {
                // 504 - the server did not respond within the expected time
                baseServiceEffects.emit(ServiceError)
              }

              HttpURLConnection.HTTP_BAD_GATEWAY,
              HttpURLConnection.HTTP_UNAVAILABLE -> {
                // 502 - invalid response from the upstream server
                // 503 - the service is unavailable
                baseServiceEffects.emit(ConnectivityError)
              }

              501 -> baseServiceEffects.emit(ServiceError)

              else -> {
                // Either the error text or the i18n code may carry the marker, matched ignoring
                // case; a missing field counts as no match.
                if ((result.error?.message?.err ?: "").contains(SDK_VERSION_UNSUPPORTED, true)) {
                  baseServiceEffects.emit(RequiresUpgradeError)
                } else if ((result.error?.i18nCode ?: "").contains(SDK_VERSION_UNSUPPORTED, true)) {
                  baseServiceEffects.emit(RequiresUpgradeError)
                }
              }
            }
            // Every HTTP failure ends as an InvalidResponse, whatever effect was emitted above;
            // the message is empty when the body has none.
            InvalidResponse(HttpFailureException(message = result.error?.message?.err.orEmpty(), code = result.code, ), result.error)
          }

          is ApiResult.Failure.UnknownFailure -> {
            InvalidResponse(result.error)
          }

          is ApiResult.Failure.ApiFailure -> {
            InvalidResponse(null, result.error)
          }
        }
      },
      onFailure = { exception ->
        if (exception is ConnectException) {
          // Only a refused connection emits a connectivity effect; other exceptions are returned
          // without one.
          baseServiceEffects.emit(ConnectivityError)
        }
        InvalidResponse(uploadError = exception)
      }
    ) ?: InvalidResponse(uploadError = IllegalArgumentException("Null response values"))
  }

  companion object {
    private const val SDK_VERSION_UNSUPPORTED = "sdk_version_unsupported"
  }
}
