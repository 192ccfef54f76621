package co.zenlara.android.sdk.internal.network.services.profile

import co.zenlara.android.sdk.internal.common.auth.Session
import co.zenlara.android.sdk.internal.common.auth.SessionInfo
import co.zenlara.android.sdk.internal.common.logging.FastLogger
import co.zenlara.android.sdk.internal.common.network.ConnectivityError
import co.zenlara.android.sdk.internal.common.network.RequiresUpgradeError
import co.zenlara.android.sdk.internal.common.network.ServiceError
import co.zenlara.android.sdk.internal.common.network.model.response.InvalidResponse
import co.zenlara.android.sdk.internal.common.network.model.response.SessionResponse
import co.zenlara.android.sdk.internal.common.network.model.response.SessionResponseSuccess
import co.zenlara.android.sdk.internal.common.network.services.profile.ProfileService
import co.zenlara.android.sdk.internal.common.utils.exceptions.HttpFailureException
import co.zenlara.android.sdk.internal.network.ErrorResponse
import co.zenlara.android.sdk.internal.network.rest.composeWith
import co.zenlara.android.sdk.internal.network.retrofit.GuardianRestApi
import co.zenlara.android.sdk.internal.network.services.BaseService

import com.slack.eithernet.ApiResult
import io.swagger.client.models.GuardianGetSessionResponse

import java.net.ConnectException
import java.net.HttpURLConnection

/**
 * Retrofit-backed ProfileService that turns each ApiResult into a SessionResponse and reports
 * connectivity, service and upgrade problems through baseServiceEffects.
 */
class ProfileServiceRestImpl(
  private val guardianService: GuardianRestApi,
) : BaseService(), ProfileService {

  companion object

  /**
   * Returns a SessionResponse instead of throwing. Thrown errors and failed results both come back
   * as InvalidResponse.
   */
  override suspend fun getSession(): SessionResponse {
    // Session recovery on a 401 response is turned off for this call.
    val recoverOnUnauthorized = false
    val apiSessionResponse: Result<ApiResult<GuardianGetSessionResponse, ErrorResponse>> =
      runCatching {
        val sessionResponse = guardianService.getSession()
        if (sessionResponse is ApiResult.Failure.HttpFailure &&
          sessionResponse.code == 401 && recoverOnUnauthorized
        ) {
          val recoverSessionResponse = recoverSession()
          if (recoverSessionResponse !is ApiResult.Success) {
            // Carry a challenge requested during recovery over to the original failure
            if (recoverSessionResponse is ApiResult.Failure.ApiFailure &&
              !recoverSessionResponse.error?.challengeRequested.isNullOrEmpty()
            ) {
              sessionResponse.error?.challengeRequested = recoverSessionResponse.error?.challengeRequested
            }
            FastLogger.i("Unable to recover session")
            sessionResponse
          } else if (authProvider.session.challengeId.isNotBlank()) {
            sessionResponse.error?.challengeRequested = authProvider.session.challengeId
            sessionResponse
          } else {
            // One retry only. A second 401 here is returned as is, so this cannot loop.
            guardianService.getSession()
          }
        } else {
          sessionResponse
        }
      }

    val result: SessionResponse = if (apiSessionResponse.isSuccess) {
      apiSessionResponse.getOrNull()?.let { apiResult ->
        when (apiResult) {
          is ApiResult.Success -> {
            val sessionResponse = apiResult.value
            // A success with no session is still treated as invalid.
            if (sessionResponse.session != null) {
              val sessionInfo = SessionInfo.composeWith(
                sessionResponse.appEmailId,
                sessionResponse.session,
              )
              SessionResponseSuccess(
                session = Session(
                  sessionInfo = sessionInfo,
                ),
              )
            } else {
              InvalidResponse(exception = IllegalArgumentException("Null response values"))
            }
          }
          is ApiResult.Failure.NetworkFailure -> {
            baseServiceEffects.emit(ConnectivityError)
            InvalidResponse(exception = apiResult.error)
          }
          is ApiResult.Failure.HttpFailure -> {
            with(apiResult.code) {
              when (this) {
                // 501 and 504 emit ServiceError, while the range covers 502 and 503 and emits
                // ConnectivityError.
                HttpURLConnection.HTTP_NOT_IMPLEMENTED -> baseServiceEffects.emit(ServiceError)
                in HttpURLConnection.HTTP_BAD_GATEWAY..HttpURLConnection.HTTP_UNAVAILABLE -> baseServiceEffects.emit(
                  ConnectivityError,
                )
                HttpURLConnection.HTTP_GATEWAY_TIMEOUT -> baseServiceEffects.emit(ServiceError)
                else -> {
                  // The message is checked before i18nCode, both case-insensitively, so at most
                  // one RequiresUpgradeError is emitted.
                  val message = apiResult.error?.message?.err.orEmpty()
                  if (message.contains("sdk_version_unsupported", true)) {
                    baseServiceEffects.emit(RequiresUpgradeError)
                  } else if (apiResult.error?.i18nCode.orEmpty()
                      .contains("sdk_version_unsupported", true)
                  ) {
                    baseServiceEffects.emit(RequiresUpgradeError)
                  }
                }
              }
            }
            // Effects are only side signals. Every HTTP failure still returns InvalidResponse
            // carrying the code and the error body.
            InvalidResponse(
              exception = HttpFailureException(apiResult.error?.message?.err.orEmpty(), apiResult.code),
              errorResponse = apiResult.error,
            )
          }
          is ApiResult.Failure.UnknownFailure -> {
            InvalidResponse(apiResult.error)
          }
          is ApiResult.Failure.ApiFailure -> {
            InvalidResponse(errorResponse = apiResult.error)
          }
        }
      } ?: InvalidResponse(exception = IllegalArgumentException("Null response values"))
    } else {
      // exceptionOrNull is non-null on failure. The fallback only keeps the type non-null.
      val exception = apiSessionResponse.exceptionOrNull() ?: UnknownError()
      // Only ConnectException counts as a connectivity problem. Other exceptions are just wrapped.
      if (exception is ConnectException) {
        baseServiceEffects.emit(ConnectivityError)
      }
      InvalidResponse(exception = exception)
    }

    // Only a success updates the stored session info. Failures leave it unchanged.
    if (result is SessionResponseSuccess) {
      authProvider.updateSessionInfo(result.session.sessionInfo)
    }
    return result
  }

}
