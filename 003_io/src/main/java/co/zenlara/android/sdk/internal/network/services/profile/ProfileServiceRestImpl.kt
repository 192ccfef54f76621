/*
 * Implements the profile service on top of the guardian, profile and payment REST APIs, plus
 * VGSCollect card tokenization, and turns each ApiResult into one of the SDK's response types.
 * Failures are also pushed as side effects onto the shared baseServiceEffects flow. In most calls,
 * network failures and ConnectException become ConnectivityError, 502 and 503 also become
 * ConnectivityError, 501 and 504 become ServiceError, and an sdk_version_unsupported text in the
 * error body becomes RequiresUpgradeError. Many calls answer a 401 by running recoverSession() and
 * then reading the challenge id kept by authProvider. A pending challenge is copied into the
 * error's challengeRequested and the 401 is returned; with no challenge, the request is repeated
 * once. Card creation and editing tokenize the card through tokenizeCard first, so the payment
 * requests carry the tokens instead of the raw card values.
 */
package co.zenlara.android.sdk.internal.network.services.profile

import androidx.annotation.VisibleForTesting
import co.zenlara.android.sdk.internal.common.auth.Session
import co.zenlara.android.sdk.internal.common.auth.SessionInfo
import co.zenlara.android.sdk.internal.common.logging.FastLogger
import co.zenlara.android.sdk.internal.common.network.BaseServiceEffect
import co.zenlara.android.sdk.internal.common.network.ConnectivityError
import co.zenlara.android.sdk.internal.common.network.RequiresUpgradeError
import co.zenlara.android.sdk.internal.common.network.ServiceError
import co.zenlara.android.sdk.internal.common.network.model.Address
import co.zenlara.android.sdk.internal.common.network.model.AppIdDetails
import co.zenlara.android.sdk.internal.common.network.model.CreditCardInfo
import co.zenlara.android.sdk.internal.common.network.model.PhoneDetails
import co.zenlara.android.sdk.internal.common.network.model.SingleId
import co.zenlara.android.sdk.internal.common.network.model.profile.ProfileDetails
import co.zenlara.android.sdk.internal.common.network.model.profile.UserDetails
import co.zenlara.android.sdk.internal.common.network.model.response.AddressResponse
import co.zenlara.android.sdk.internal.common.network.model.response.AddressResponseSuccess
import co.zenlara.android.sdk.internal.common.network.model.response.AppResponse
import co.zenlara.android.sdk.internal.common.network.model.response.AppResponseSuccess
import co.zenlara.android.sdk.internal.common.network.model.response.BaseResponse
import co.zenlara.android.sdk.internal.common.network.model.response.BaseResponseSuccess
import co.zenlara.android.sdk.internal.common.network.model.response.ChallengeResponse
import co.zenlara.android.sdk.internal.common.network.model.response.ChallengeResponseSuccess
import co.zenlara.android.sdk.internal.common.network.model.response.InvalidResponse
import co.zenlara.android.sdk.internal.common.network.model.response.PaymentMethodsResponse
import co.zenlara.android.sdk.internal.common.network.model.response.PaymentMethodsSuccess
import co.zenlara.android.sdk.internal.common.network.model.response.PhoneResponse
import co.zenlara.android.sdk.internal.common.network.model.response.PhoneResponseSuccess
import co.zenlara.android.sdk.internal.common.network.model.response.ProfileResponse
import co.zenlara.android.sdk.internal.common.network.model.response.ProfileResponseSuccess
import co.zenlara.android.sdk.internal.common.network.model.response.SessionResponse
import co.zenlara.android.sdk.internal.common.network.model.response.SessionResponseSuccess
import co.zenlara.android.sdk.internal.common.network.services.profile.ProfileService
import co.zenlara.android.sdk.internal.common.network.state.CheckoutStateProvider
import co.zenlara.android.sdk.internal.common.utils.exceptions.HttpFailureException
import co.zenlara.android.sdk.internal.network.ErrorResponse
import co.zenlara.android.sdk.internal.network.rest.composeWith
import co.zenlara.android.sdk.internal.network.rest.toExperianAddress
import co.zenlara.android.sdk.internal.network.retrofit.CoinRestApi
import co.zenlara.android.sdk.internal.network.retrofit.GuardianRestApi
import co.zenlara.android.sdk.internal.network.retrofit.ProfileRestApi
import co.zenlara.android.sdk.internal.network.services.BaseService
import com.google.gson.JsonParser
import com.slack.eithernet.ApiResult
import com.slack.eithernet.ApiResult.Failure.ApiFailure
import com.slack.eithernet.ApiResult.Failure.HttpFailure
import com.slack.eithernet.ApiResult.Failure.NetworkFailure
import com.slack.eithernet.ApiResult.Failure.UnknownFailure
import com.slack.eithernet.ApiResult.Success
import com.verygoodsecurity.vgscollect.core.VGSCollect
import com.verygoodsecurity.vgscollect.core.model.network.VGSRequest
import com.verygoodsecurity.vgscollect.core.model.network.VGSResponse
import dagger.Lazy
import io.swagger.client.models.GuardianAttemptChallengeRequest
import io.swagger.client.models.GuardianGetSessionResponse
import io.swagger.client.models.GuardianUpdateSessionRequest
import io.swagger.client.models.GuardianUpdateSessionResponse
import io.swagger.client.models.ProfileCreatePhoneRequestBody
import io.swagger.client.models.ProfileUpdatePhoneRequestBody
import io.swagger.client.models.ProfileUpdateUserRequestBody
import io.swagger.client.models.V1AddPaymentMethodRequest
import io.swagger.client.models.V1CardParams
import io.swagger.client.models.V1EditCardParams
import io.swagger.client.models.V1EditPaymentMethodRequest
import io.swagger.client.models.V1EditPaymentMethodResponse
import io.swagger.client.models.V1SetDefaultPaymentMethodRequest
import io.swagger.client.models.V1UserUpdate
import java.io.IOException
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.HttpURLConnection.HTTP_BAD_GATEWAY
import java.net.HttpURLConnection.HTTP_UNAVAILABLE
import java.net.UnknownHostException
import java.util.Locale
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The constructor takes three REST APIs. guardianService is also handed to BaseService, which
 * supplies recoverSession, authProvider and performRestCall. vgsCollect is wrapped in dagger Lazy,
 * so no VGSCollect instance is obtained until tokenizeCard calls get(). checkoutStateProvider
 * supplies the user id for the profile and payment calls.
 */
internal class ProfileServiceRestImpl @Inject constructor(
    private val guardianService: GuardianRestApi,
    private val profileService: ProfileRestApi,
    private val coinService: CoinRestApi,
    private val vgsCollect: Lazy<VGSCollect>,
    checkoutStateProvider: CheckoutStateProvider,
    baseServiceEffects: MutableSharedFlow<BaseServiceEffect>
) : BaseService(checkoutStateProvider, baseServiceEffects, guardianService),
    ProfileService {

/**
 * Profile service backed by the Guardian REST API.
 */
    /**
     * Sends the email as a session update and maps the outcome to a session response,
     * emitting service effects for connectivity, server and upgrade errors.
     */
    override suspend fun saveEmail(
        email: String
    ): SessionResponse {
        // Unlike updateSession, this path never writes to or resets the session held by
        // authProvider. The parsed Session is only handed back to the caller.
        return runCatching { guardianService.updateSession(GuardianUpdateSessionRequest(email, true)) }
            .fold(
                {
                    // On success, missing fields get defaults: a null challengeId becomes "", a
                    // missing isBootstrap becomes true, and a missing isNewUser becomes false. For
                    // example, a body with only challengeId set yields a bootstrap, not-new-user
                    // session.
                    when (it) {
                        is ApiResult.Success -> SessionResponseSuccess(
                            session = Session(
                                challengeId = it.value.challengeId ?: "",
                                sessionInfo = SessionInfo(
                                    isBootstrap = it.value.isBootstrap ?: true,
                                    isNewUser = it.value.isNewUser ?: false
                                )
                            )
                        )
                        is ApiResult.Failure.HttpFailure -> {
                            // The status checks form one if/else chain, so at most one effect is
                            // emitted per failure. 501 is reported as a server-side ServiceError.
                            if (it.code == HTTP_NOT_IMPLEMENTED) {
                                baseServiceEffects.emit(ServiceError)
                            } else if (it.code in HTTP_BAD_GATEWAY..HTTP_SERVICE_UNAVAILABLE) {
                                // The range is inclusive, so it covers both 502 and 503. 500 and
                                // other unlisted codes skip this chain and fall through to the
                                // SDK-version text checks below.
                                baseServiceEffects.emit(ConnectivityError)
                            } else if (it.code == HTTP_GATEWAY_TIMEOUT) {
                                // 504 counts as a ServiceError, like 501, rather than as a
                                // connectivity problem.
                                baseServiceEffects.emit(
                                    ServiceError
                                )
                            } else if (it.error?.message?.err.orEmpty().contains(
                                    SDK_VERSION_UNSUPPORTED, ignoreCase = true
                                )
                            ) {
                                // The upgrade marker is searched case-insensitively as a substring
                                // of the error message. For example, a 400 whose err reads "Client
                                // SDK_VERSION_UNSUPPORTED" emits RequiresUpgradeError.
                                baseServiceEffects.emit(RequiresUpgradeError)
                            } else if (it.error?.i18nCode.orEmpty().contains(
                                    SDK_VERSION_UNSUPPORTED, ignoreCase = true
                                )
                            ) {
                                // The i18nCode is checked only when the message did not match, so
                                // one RequiresUpgradeError is emitted at most.
                                baseServiceEffects.emit(RequiresUpgradeError)
                            }
                            // Whatever effect was emitted, the caller still gets an
                            // InvalidResponse. It carries the status code, the message (or "" when
                            // absent) and the raw error body, so callers can read fields such as
                            // challengeRequested.
                            InvalidResponse(HttpFailureException(it.error?.message?.err.orEmpty(), it.code), it.error)
                        }
                        is ApiResult.Failure.NetworkFailure -> {
                            // A transport-level failure inside ApiResult is reported the same way
                            // as a ConnectException thrown from the call.
                            baseServiceEffects.emit(ConnectivityError)
                            InvalidResponse(it.error)
                        }
                        is ApiResult.Failure.UnknownFailure -> {
                            // Unknown failures produce no effect; they only reach the caller as
                            // the wrapped throwable.
                            InvalidResponse(it.error)
                        }
                        is ApiResult.Failure.ApiFailure -> {
                            // An ApiFailure carries a parsed error body but no status code, so
                            // only the body is passed on.
                            InvalidResponse(errorResponse = it.error)
                        }
                    }
                },
                {
                    // runCatching also catches coroutine cancellation, so it is rethrown here to
                    // keep the coroutine cancellable.
                    if (it is CancellationException) throw it
                    // Only ConnectException emits an effect. Other exceptions, for example an
                    // UnknownHostException, come back as a plain InvalidResponse without any
                    // effect.
                    if (it is ConnectException) {
                        baseServiceEffects.emit(ConnectivityError)
                    }
                    // The thrown exception itself becomes the response, so the caller sees the
                    // original cause.
                    InvalidResponse(it)
                }
            ) ?: InvalidResponse(IllegalArgumentException("Null response values"))
    }

    /**
     * Deletes one email of the current user and reduces the outcome to success or InvalidResponse.
     * A success body is not read.
     */
    override suspend fun deleteEmail(emailId: String): BaseResponse {
        // A null user id is treated like an empty one, so both reach the guard below.
        val userId = checkoutStateProvider.getFastUserId() ?: ""

        // Without a user id, no request is sent and the caller gets an IllegalArgumentException
        // wrapped in InvalidResponse.
        if (userId.isEmpty()) {
            return InvalidResponse(IllegalArgumentException("Null request values"))
        }

        // Session recovery after a 401 is not requested for this call
        val recoverOnUnauthorized = false

        return runCatching {
            val response = profileService.deleteEmail(userId, emailId)
            if (response is ApiResult.Failure.HttpFailure && response.code == UNAUTHORIZED && recoverOnUnauthorized) {
                val recoverResult = recoverSession()
                if (recoverResult !is ApiResult.Success) {
                    if (recoverResult is ApiResult.Failure.ApiFailure &&
                        recoverResult.error?.challengeRequested.isNullOrEmpty().not()
                    ) {
                        response.error?.challengeRequested = recoverResult.error?.challengeRequested
                    }
                    FastLogger.i("Unable to recover session")
                    response
                } else if (authProvider.getSession().challengeId.isNotBlank()) {
                    response.error?.challengeRequested = authProvider.getSession().challengeId
                    response
                } else {
                    profileService.deleteEmail(userId, emailId)
                }
            } else {
                response
            }

        }.fold(
            {
                // The early return keeps the when below working on a non-null ApiResult.
                if (it == null) {
                    return InvalidResponse(IllegalArgumentException("Null response values"))
                }
                return when (it) {
                    is ApiResult.Failure.ApiFailure -> {
                        InvalidResponse(error = it.error)
                    }

                    is ApiResult.Failure.HttpFailure -> {

                        // Here 502 and 503 are matched as separate values. The effect is the same
                        // as the 502..503 range used in other methods.
                        when (it.code) {
                            HTTP_NOT_IMPLEMENTED -> {
                                baseServiceEffects.emit(ServiceError)
                            }

                            HTTP_BAD_GATEWAY, HTTP_SERVICE_UNAVAILABLE -> {
                                baseServiceEffects.emit(ConnectivityError)
                            }

                            HTTP_GATEWAY_TIMEOUT -> {
                                baseServiceEffects.emit(ServiceError)
                            }

                            else -> {
                                // Message first, then i18nCode, so a body matching both emits
                                // RequiresUpgradeError once.
                                if ((it.error?.message?.err ?: "").contains("sdk_version_unsupported", ignoreCase = true)) {
                                    baseServiceEffects.emit(RequiresUpgradeError)
                                } else if ((it.error?.i18nCode ?: "").contains("sdk_version_unsupported", ignoreCase = true)) {
                                    baseServiceEffects.emit(RequiresUpgradeError)
                                }
                            }
                        }

                        // A missing message becomes "", so HttpFailureException always gets a
                        // non-null message.
                        InvalidResponse(HttpFailureException((it.error?.message?.err ?: ""), it.code), it.error)
                    }

                    is ApiResult.Failure.NetworkFailure -> {
                        baseServiceEffects.emit(ConnectivityError)
                        InvalidResponse(it.error)
                    }

                    is ApiResult.Failure.UnknownFailure -> {
                        InvalidResponse(it.error)
                    }

                    is ApiResult.Success -> {
                        // A success carries no payload, so only the outcome matters to the caller.
                        BaseResponseSuccess
                    }
                }
            },
            {
                if (it is CancellationException) throw it
                if (it is ConnectException) {
                    baseServiceEffects.emit(ConnectivityError)
                }
                // The elvis supplies an UnknownError so InvalidResponse never gets a null cause.
                return InvalidResponse(it ?: UnknownError())
            }
        )
    }

// Sends session updates to the guardian API, turns the outcome into a session response,
// and reports connectivity or service errors through the base service effects.
// Returned session data is stored in the auth provider.
    @Suppress("TooGenericExceptionCaught")
    override suspend fun updateSession(
        email: String?,
        skipBootstrapChallenge: Boolean
    ): SessionResponse {
        // The ApiResult is resolved inside the when subject. The exception path returns early and
        // never reaches the branches. Every non-success branch below calls
        // authProvider.resetSession(), so a failed update never leaves an earlier session in
        // place.
        return when (
            val result = try {
                // An empty email is turned into null, so "" and null build the same request.
                val requestBody = GuardianUpdateSessionRequest(
                    email = email?.takeIf { it.isNotEmpty() },
                    skipBootstrapChallenge = skipBootstrapChallenge,
                )
                guardianService.updateSession(requestBody)
            } catch (t: Throwable) {
                // Cancellation is rethrown before the reset, so a cancelled call leaves the stored
                // session untouched.
                if (t is CancellationException) throw t
                // Any other thrown failure drops the stored session before the throwable is
                // returned as the response.
                authProvider.resetSession()
                return InvalidResponse(t)
            }
        ) {
            is ApiResult.Success -> processSessionResult(email.orEmpty(), result.value)
            is ApiResult.Failure.NetworkFailure -> {
                // The connectivity effect is emitted before the reset, so collectors see it even
                // if the reset affects other observers.
                baseServiceEffects.emit(ConnectivityError)
                authProvider.resetSession()
                InvalidResponse(result.error)
            }
            is ApiResult.Failure.UnknownFailure,
            is ApiResult.Failure.ApiFailure -> {
                // The failure is folded into a RuntimeException whose message is the result's
                // toString(). The error body is not passed on as a separate field here.
                authProvider.resetSession()
                InvalidResponse(RuntimeException(result.toString()))
            }
            is ApiResult.Failure.HttpFailure -> {
                val code = result.code
                when {
                    // 502 and 503 count as connectivity problems. This method has no SDK-version
                    // check for other codes.
                    code in HTTP_BAD_GATEWAY..HTTP_SERVICE_UNAVAILABLE ->
                        baseServiceEffects.emit(ConnectivityError)
                    // Only this method also counts 500 as a ServiceError, alongside 501 and 504.
                    // Other 4xx and 5xx codes emit nothing.
                    code == HTTP_INTERNAL_SERVER_ERROR ||
                        code == HTTP_NOT_IMPLEMENTED ||
                        code == HTTP_GATEWAY_TIMEOUT ->
                        baseServiceEffects.emit(ServiceError)
                    else -> { /* do nothing for other HTTP codes */ }
                }
                // The reset happens for every HTTP failure, including codes that emitted no
                // effect.
                authProvider.resetSession()
                InvalidResponse(
                    HttpFailureException(result.error?.message?.err.orEmpty(), code),
                    result.error
                )
            }
        }
    }

    /**
     * Stores the challenge id from a successful session update and, when the email differs from
     * the stored one, refreshes the stored session info. It then returns the new session.
     */
    private fun processSessionResult(email: String, result: GuardianUpdateSessionResponse): SessionResponseSuccess {
        // A null challengeId becomes "", which later counts as "no pending challenge" for the
        // isNotBlank checks.
        val challengeId = result.challengeId.orEmpty()
        // Only an explicit true counts. A null isBootstrap becomes false here, unlike saveEmail,
        // which defaults it to true.
        val isBootstrap = result.isBootstrap == true
        val session = Session(
            challengeId = challengeId,
            sessionInfo = SessionInfo(
                isBootstrap = isBootstrap,
            )
        )
        // The challenge id is written on every success, even when it is empty, so an earlier
        // pending challenge is cleared.
        authProvider.updateChallengeId(challengeId)

        // Update SessionInfo only if email has changed
        val currentEmail = authProvider.getSession().sessionInfo?.email.orEmpty()
        if (currentEmail != email) {
            // When no session info is stored yet, a default SessionInfo is used as the base for
            // the copy.
            val sessionInfo = authProvider.getSession().sessionInfo ?: SessionInfo()
            // copy keeps every other stored field and overwrites only the email, the pin flag and
            // the bootstrap flag.
            val updatedSessionInfo = sessionInfo.copy(
                email = email,
                pinEnabled = true,
                isBootstrap = isBootstrap,
            )
            authProvider.updateSessionInfo(updatedSessionInfo)
        }

        // The returned session carries only isBootstrap in its info. The updated email lives only
        // in authProvider.
        return SessionResponseSuccess(session)
    }

  /**
   * Fetches the current session from the guardian API. On success it builds the session info and
   * writes it into authProvider before returning.
   */
  override suspend fun getSession(): SessionResponse {
    // Session recovery on a 401 response is turned off for this call.
    val recoverOnUnauthorized = false
    // The typed Result keeps thrown exceptions separate from ApiResult failures, so they are
    // handled in the else branch below.
    val apiSessionResponse: Result<ApiResult<GuardianGetSessionResponse, ErrorResponse>> =
      runCatching {
        val sessionResponse = guardianService.getSession()
        if (sessionResponse is ApiResult.Failure.HttpFailure &&
          sessionResponse.code == UNAUTHORIZED && recoverOnUnauthorized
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
            guardianService.getSession()
          }
        } else {
          sessionResponse
        }
      }

    // isSuccess means the call returned an ApiResult, whether a success or a failure.
    val result: SessionResponse = if (apiSessionResponse.isSuccess) {
      apiSessionResponse.getOrNull()?.let { apiResult ->
        when (apiResult) {
          is ApiResult.Success -> {
            val sessionResponse = apiResult.value
            // A success without a session object is reported as an IllegalArgumentException
            // instead of an empty session.
            if (sessionResponse.session != null) {
              // The app email id and the server session are merged through composeWith into the
              // SessionInfo that gets stored.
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
                // HttpURLConnection.HTTP_UNAVAILABLE is 503, so this range covers 502 and 503 like
                // the companion constants elsewhere.
                HttpURLConnection.HTTP_NOT_IMPLEMENTED -> baseServiceEffects.emit(ServiceError)
                in HttpURLConnection.HTTP_BAD_GATEWAY..HttpURLConnection.HTTP_UNAVAILABLE -> baseServiceEffects.emit(
                  ConnectivityError,
                )
                HttpURLConnection.HTTP_GATEWAY_TIMEOUT -> baseServiceEffects.emit(ServiceError)
                else -> {
                  // Message and i18nCode are both tested only for codes outside 501 to 504.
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
            // Every HTTP failure returns the code and the error body, regardless of which effect
            // was emitted.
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
      // The elvis only guards the type. A failed Result always holds an exception.
      val exception = apiSessionResponse.exceptionOrNull() ?: UnknownError()
      // Cancellation is rethrown before any effect is emitted.
      if (exception is CancellationException) throw exception
      if (exception is ConnectException) {
        baseServiceEffects.emit(ConnectivityError)
      }
      InvalidResponse(exception = exception)
    }

    // Only a successful result touches authProvider. Any failure leaves the stored session info
    // unchanged, unlike updateSession, which resets it.
    if (result is SessionResponseSuccess) {
      authProvider.updateSessionInfo(result.session.sessionInfo)
    }
    return result
  }

    /**
     * Updates the first and last name of the current user, recovering the session once on a 401.
     */
    override suspend fun updateUser(
        userDetails: UserDetails
    ): BaseResponse {
        // The request body is rebuilt for the retry with the same two fields, so both attempts
        // send identical data.
        val endpointResult = runCatching {
            val response = profileService.updateUser(
                ProfileUpdateUserRequestBody(
                    V1UserUpdate(
                        firstName = userDetails.firstName,
                        lastName = userDetails.lastName
                    )
                )
            )

            // On 401, try to recover the session and repeat the call unless a challenge is pending
            if (response is ApiResult.Failure.HttpFailure && response.code == UNAUTHORIZED) {
                // recoverSession() runs only for a 401. Any other failure or success goes straight
                // to the mapping below.
                val recoverResponse = recoverSession()
                when (recoverResponse) {
                    is ApiResult.Success -> {
                        // After recovery, a non-blank challenge id in authProvider means the user
                        // must pass a challenge first. The id is attached to the original error
                        // instead of retrying.
                        val challenge = authProvider.session.challengeId
                        if (challenge.isNotBlank()) {
                            response.error?.challengeRequested = challenge
                        } else {
                            // The retry result is returned as is, so a second 401 is not recovered
                            // again.
                            return@runCatching profileService.updateUser(
                                ProfileUpdateUserRequestBody(
                                    V1UserUpdate(
                                        firstName = userDetails.firstName,
                                        lastName = userDetails.lastName
                                    )
                                )
                            )
                        }
                    }
                    is ApiResult.Failure.ApiFailure -> {
                        // The safe call gives null when challengeRequested is null, so comparing
                        // with false is true only for a non-null, non-empty value.
                        if (recoverResponse.error?.challengeRequested?.isNullOrEmpty() == false) {
                            response.error?.challengeRequested = recoverResponse.error?.challengeRequested
                        }
                        FastLogger.i("Unable to recover session")
                    }
                    else -> {
                        FastLogger.i("Unable to recover session")
                    }
                }
            }
            // This is the original 401 response, possibly now carrying challengeRequested,
            // returned when no retry happened.
            response
        }

        // Named fold arguments put the exception branch first. Cancellation is rethrown, and
        // ConnectException adds a ConnectivityError.
        return endpointResult.fold(onFailure = { exception ->
            if (exception is CancellationException) throw exception
            val unpackedException = exception ?: UnknownError()
            if (unpackedException is ConnectException) {
                baseServiceEffects.emit(ConnectivityError)
            }
            InvalidResponse(unpackedException)
        }, onSuccess = { response ->
            if (response == null) {
                InvalidResponse(IllegalArgumentException("Null response values"))
            } else {
                when (response) {
                    is ApiResult.Success -> BaseResponseSuccess
                    is ApiResult.Failure.ApiFailure -> InvalidResponse(error = response.error)
                    is ApiResult.Failure.NetworkFailure -> {
                        baseServiceEffects.emit(ConnectivityError)
                        InvalidResponse(response.error)
                    }
                    is ApiResult.Failure.HttpFailure -> {
                        // The code chain emits at most one effect. Codes outside 501 to 504 fall
                        // through to the SDK-version text checks.
                        when (response.code) {
                            HTTP_NOT_IMPLEMENTED -> {
                                baseServiceEffects.emit(ServiceError)
                            }
                            in HTTP_BAD_GATEWAY..HTTP_SERVICE_UNAVAILABLE -> {
                                baseServiceEffects.emit(ConnectivityError)
                            }
                            HTTP_GATEWAY_TIMEOUT -> {
                                baseServiceEffects.emit(ServiceError)
                            }
                            else -> {
                                if ((response.error?.message?.err ?: "").contains("sdk_version_unsupported", ignoreCase = true)) {
                                    baseServiceEffects.emit(RequiresUpgradeError)
                                } else if ((response.error?.i18nCode ?: "").contains("sdk_version_unsupported", ignoreCase = true)) {
                                    baseServiceEffects.emit(RequiresUpgradeError)
                                }
                            }
                        }

                        // The HTTP failure is wrapped with its code so callers can tell, for
                        // example, a 401 from a 409.
                        InvalidResponse(HttpFailureException(response.error?.message?.err ?: "", response.code), response.error)
                    }
                    is ApiResult.Failure.UnknownFailure -> InvalidResponse(response.error)
                }
            }
        })
    }

    // Submits the card number and CVC through VGSCollect and maps the outcome
    // to a payment methods response holding the tokenized card.
    @VisibleForTesting
    internal fun tokenizeCard(
        creditCardInfo: CreditCardInfo,
    ): PaymentMethodsResponse {
        //Assemble VGS request and send it to VGS Collect for tokenization
        val vgsCollector = vgsCollect.get()

        // These keys match CARD_NUMBER and CARD_CVC, which extractCreditCardTokens reads back from
        // the echoed response.
        val customData = mapOf(
            "card_number" to creditCardInfo.cardNumber,
            "card_cvc" to creditCardInfo.cvcValue
        )

        // The request posts only the card number and CVC. The other card fields stay in
        // creditCardInfo and are copied into the result.
        val vgsRequest = VGSRequest.VGSRequestBuilder()
            .setCustomData(customData)
            .setPath("/post")
            .build()

        // submit returns the response directly, so this method waits for the vault on the calling
        // thread.
        val response: VGSResponse = try {
            vgsCollector.submit(vgsRequest)
        } catch (err: Throwable) {
            // Any failure while submitting becomes an InvalidResponse. No connectivity effect is
            // emitted for it.
            return InvalidResponse(err)
        }

        //Check VGS Collect response.
        return when {
            // Both a 200 status and the SuccessResponse type are required. Anything else goes to
            // the else branch.
            response.code == HttpURLConnection.HTTP_OK && response is VGSResponse.SuccessResponse -> {
                // Parsing runs outside the try above, so a malformed success body throws out of
                // tokenizeCard instead of becoming an InvalidResponse.
                val tokens = extractCreditCardTokens(response)
                // The single returned card is the input copied with both tokens and isTokenized
                // set to true. createPaymentMethod and editPaymentMethod check that flag before
                // calling the payment API.
                PaymentMethodsSuccess(
                    listOf(
                        creditCardInfo.copy(
                            cvcToken = tokens.second,
                            cardToken = tokens.first,
                            isTokenized = true
                        )

                    )
                )
            }

            else -> InvalidResponse(
                ConnectException(
                    response.body
                )
            )
        }

    }

    // The vault echoes the submitted fields under "json", each replaced by its token:
    // first = card number token, second = CVC token.
    private fun extractCreditCardTokens(response: VGSResponse.SuccessResponse): Pair<String, String> {
        // A body that lacks the "json" object or either key makes this throw. There is no fallback
        // value.
        val fields = JsonParser.parseString(response.body.orEmpty()).asJsonObject.getAsJsonObject("json")
        // Example: a body of {"json":{"card_number":"tokA","card_cvc":"tokB"}} gives Pair("tokA",
        // "tokB").
        return Pair(fields.get(CARD_NUMBER).asString, fields.get(CARD_CVC).asString)
    }

/**
 * REST implementation of [ProfileService].
 */
  override suspend fun createPhone(
    phoneDetails: PhoneDetails,
    userId: String
  ): PhoneResponse {
    // The number is sent in its international form. No country code is sent, unlike updatePhone.
    val requestBody = ProfileCreatePhoneRequestBody(
      number = phoneDetails.internationalNumber,
      isDefault = phoneDetails.isDefault
    )

    return runCatching {
      // response is a var so the retry can replace the first result.
      var response = profileService.createPhone(userId = userId, body = requestBody)
      // Only a 401 triggers recovery. The same request body is reused for the retry.
      if (response is ApiResult.Failure.HttpFailure && response.code == UNAUTHORIZED) {
        val newSessionResponse = recoverSession()

        if (newSessionResponse !is ApiResult.Success) {
          (newSessionResponse as? ApiResult.Failure.ApiFailure<ErrorResponse>)?.error?.challengeRequested?.takeIf { it.isNotEmpty() }?.let {
            response.error?.challengeRequested = it
          }
          FastLogger.i("Unable to recover session")
        } else {
          when {
            // A non-blank challenge id after a successful recovery blocks the retry. The caller
            // receives the 401 with the challenge attached.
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

      // This is either the first result or the single retry result. A 401 on the retry is not
      // recovered again.
      response
    }.fold(
      onSuccess = { result ->
        when (result) {
          is ApiResult.Success -> {
            // A null phoneId becomes "", so success does not guarantee a usable id.
            PhoneResponseSuccess(
              phoneId = result.value.phoneId.orEmpty(),
            )
          }

          is ApiResult.Failure.NetworkFailure -> {
            baseServiceEffects.emit(ConnectivityError)
            // The network error is passed as the cause. There is no error body for this case.
            InvalidResponse(uploadError = result.error)
          }

          is ApiResult.Failure.HttpFailure -> {
            // The explicit codes are 504, 502, 503 and 501. Any other code, including 500, reaches
            // the SDK-version text checks.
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

              HTTP_NOT_IMPLEMENTED -> baseServiceEffects.emit(ServiceError)

              else -> {
                // The second argument true means the match ignores case.
                if ((result.error?.message?.err ?: "").contains(SDK_VERSION_UNSUPPORTED, true)) {
                  baseServiceEffects.emit(RequiresUpgradeError)
                } else if ((result.error?.i18nCode ?: "").contains(SDK_VERSION_UNSUPPORTED, true)) {
                  baseServiceEffects.emit(RequiresUpgradeError)
                }
              }
            }
            // The message falls back to "" so the exception always has text.
            InvalidResponse(HttpFailureException(message = result.error?.message?.err.orEmpty(), code = result.code, ), result.error)
          }

          is ApiResult.Failure.UnknownFailure -> {
            InvalidResponse(result.error)
          }

          is ApiResult.Failure.ApiFailure -> {
            // The cause is null because an ApiFailure carries only the parsed error body.
            InvalidResponse(null, result.error)
          }
        }
      },
      onFailure = { exception ->
        if (exception is CancellationException) throw exception
        if (exception is ConnectException) {
          // The ConnectivityError is emitted before the exception is returned as the response.
          baseServiceEffects.emit(ConnectivityError)
        }
        InvalidResponse(uploadError = exception)
      }
    ) ?: InvalidResponse(uploadError = IllegalArgumentException("Null response values"))
  }

// Holds the updatePhone call: it runs the request, recovers an expired session when
// the server answers 401, and maps each kind of failure to the matching effect and response.
    override suspend fun updatePhone(phoneDetails: PhoneDetails, userId: String): BaseResponse {
        // Updates an existing phone, identified by phoneDetails.id, for the given user.
        val internationalNumber = phoneDetails.internationalNumber
        // The country code is upper-cased with Locale.ROOT, so the result does not depend on the
        // device locale. Example: "us" becomes "US", and null becomes "".
        val countryCode = phoneDetails.countryCode?.uppercase(Locale.ROOT) ?: ""
        val request = ProfileUpdatePhoneRequestBody(
            internationalNumber,
            countryCode,
            phoneDetails.isDefault
        )
        // The try yields the final ApiResult. The catch returns from the method directly, so the
        // when below only sees results.
        val result = try {
            // The same request object is reused for the retry after recovery.
            val response = profileService.updatePhone(userId, phoneDetails.id, request)
            if (response is ApiResult.Failure.HttpFailure && response.code == UNAUTHORIZED) {
                // The recovery outcome decides the next step: retry, attach a challenge, or keep
                // the 401.
                when (val recovered = recoverSession()) {
                    is ApiResult.Success -> {
                        // A pending challenge wins over a retry. Its id is attached to the 401
                        // error.
                        if (authProvider.getSession().challengeId.isNotBlank()) {
                            response.error?.challengeRequested = authProvider.getSession().challengeId
                            response
                        } else {
                            // Session recovered without a pending challenge: retry the call once.
                            profileService.updatePhone(userId, phoneDetails.id, request)
                        }
                    }
                    is ApiResult.Failure.ApiFailure -> {
                        // Only an ApiFailure from recovery can carry a challenge to copy over.
                        // Other recovery failures just log.
                        if (recovered.error?.challengeRequested.isNullOrEmpty().not()) {
                            response.error?.challengeRequested = recovered.error?.challengeRequested
                        }
                        FastLogger.i("Unable to recover session")
                        response
                    }
                    else -> {
                        FastLogger.i("Unable to recover session")
                        response
                    }
                }
            } else {
                response
            }
        } catch (throwable: Throwable) {
            // Cancellation is rethrown before the ConnectException check.
            if (throwable is CancellationException) throw throwable
            when (throwable) {
                is ConnectException -> baseServiceEffects.emit(ConnectivityError)
            }
            // The thrown failure becomes the response, with no error body.
            return InvalidResponse(throwable, null)
        }

        return when (result) {
            is ApiResult.Success -> {
                // The server must report updated as exactly true. A false or null flag is turned
                // into an IllegalArgumentException response even though the HTTP call succeeded.
                if (result.value.updated == true) {
                    BaseResponseSuccess
                } else {
                    InvalidResponse(IllegalArgumentException("Null response values"), null)
                }
            }
            is ApiResult.Failure.NetworkFailure -> {
                baseServiceEffects.emit(ConnectivityError)
                InvalidResponse(result.error, null)
            }
            is ApiResult.Failure.HttpFailure -> {
                val errorResponse = result.error
                val code = result.code
                val errorMessage = errorResponse?.message?.err ?: ""
                // 501 and 504 emit ServiceError and 502..503 emit ConnectivityError. Other codes
                // are checked for the upgrade marker.
                when (code) {
                    HTTP_NOT_IMPLEMENTED -> {
                        baseServiceEffects.emit(ServiceError)
                    }
                    in HTTP_BAD_GATEWAY..HTTP_SERVICE_UNAVAILABLE -> {
                        baseServiceEffects.emit(ConnectivityError)
                    }
                    HTTP_GATEWAY_TIMEOUT -> {
                        baseServiceEffects.emit(ServiceError)
                    }
                    else -> {
                        when {
                            errorMessage.contains("sdk_version_unsupported", true) -> {
                                baseServiceEffects.emit(RequiresUpgradeError)
                            }
                            (errorResponse?.i18nCode ?: "").contains("sdk_version_unsupported", true) -> {
                                baseServiceEffects.emit(RequiresUpgradeError)
                            }
                        }
                    }
                }
                // The message computed above is reused, so the exception and the effect checks see
                // the same text.
                InvalidResponse(
                    HttpFailureException(errorMessage, code),
                    errorResponse
                )
            }
            is ApiResult.Failure.UnknownFailure -> {
                InvalidResponse(result.error, null)
            }
            is ApiResult.Failure.ApiFailure -> {
                InvalidResponse(null, result.error)
            }
        }
    }

	override suspend fun deletePhone(
		phoneId: String,
		userId: String
	): BaseResponse {

		// Deletes a phone for the user. The try yields the final ApiResult, and thrown failures
		// return early from the catch.
		val result = try {
			val deletePhoneResult = profileService.deletePhone(userId, phoneId)

			// On a 401 the session is recovered and the call repeated, unless a challenge is pending
			when (deletePhoneResult) {
				is ApiResult.Failure.HttpFailure -> {
					// Only a 401 starts recovery. Other HTTP failures go to the mapping unchanged.
					if (deletePhoneResult.code == UNAUTHORIZED) {
						val recovered = recoverSession()
						// Recovery must succeed before the challenge id in authProvider is read.
						if (recovered is ApiResult.Success) {
							if (authProvider.session.challengeId.isNotBlank()) {
								// The original 401 is returned with the pending challenge attached
								// instead of retrying.
								deletePhoneResult.error?.challengeRequested = authProvider.session.challengeId
								deletePhoneResult
							} else {
								// Single retry. Its result is mapped as is, even if it is another
								// 401.
								profileService.deletePhone(userId, phoneId)
							}
						} else {
							// Only a recovery ApiFailure can pass a challenge id on to the
							// original error.
							if (recovered is ApiResult.Failure.ApiFailure) {
								if (!recovered.error?.challengeRequested.isNullOrEmpty()) {
									deletePhoneResult.error?.challengeRequested = recovered.error?.challengeRequested
								}
							}

							// The original 401 is kept when recovery fails.
							FastLogger.i("Unable to recover session")
							deletePhoneResult
						}
					} else {
						deletePhoneResult
					}
				}

				else -> deletePhoneResult
			}
		} catch (exp: Throwable) {
			if (exp is CancellationException) throw exp
			// This if has no braces, so it guards only the emit below. The return that follows
			// runs for every thrown failure.
			if (exp is ConnectException)
				baseServiceEffects.emit(ConnectivityError)
			return InvalidResponse(exp)
		}

		// A successful delete has no payload to read.
		return when (result) {
			is ApiResult.Success -> {
				BaseResponseSuccess
			}

			is ApiResult.Failure.NetworkFailure -> {
				baseServiceEffects.emit(ConnectivityError)
				InvalidResponse(result.error)
			}

			is ApiResult.Failure.HttpFailure -> {
				val code = result.code
				val errMsg = result.error?.message?.err.orEmpty()
				// The i18n code is extracted once so the fallback check below does not repeat the
				// null handling.
				val errCode = result.error?.i18nCode.orEmpty()

				// 502 and HttpURLConnection.HTTP_UNAVAILABLE (503) are listed explicitly, so the
				// effects match the range checks used elsewhere.
				when (code) {
					HttpURLConnection.HTTP_NOT_IMPLEMENTED -> baseServiceEffects.emit(ServiceError)
					HTTP_BAD_GATEWAY, HTTP_UNAVAILABLE -> baseServiceEffects.emit(ConnectivityError)
					HttpURLConnection.HTTP_GATEWAY_TIMEOUT -> baseServiceEffects.emit(ServiceError)
					else -> {
						if (errMsg.contains("sdk_version_unsupported", true))
							baseServiceEffects.emit(RequiresUpgradeError)
						else if (errCode.contains("sdk_version_unsupported", true))
							baseServiceEffects.emit(RequiresUpgradeError)
					}
				}

				// The HTTP failure keeps its error body so callers can read challengeRequested
				// after a 401.
				InvalidResponse(
					HttpFailureException(errMsg, code), result.error
				)
			}

			is ApiResult.Failure.UnknownFailure -> {
				InvalidResponse(result.error)
			}

			is ApiResult.Failure.ApiFailure -> {
				InvalidResponse(null, result.error)
			}
		}
	}

    // Tokenizes the card, stores the tokenized card, and makes it the default when requested.
    override suspend fun createPaymentMethod(creditCardInfo: CreditCardInfo): PaymentMethodsResponse {
        // Tokenization comes first. If it throws while parsing the vault response, the exception
        // leaves this method.
        val tokenizeResult = tokenizeCard(creditCardInfo)
        // Any non-success, an empty list or an untokenized card stops here, and that result is
        // returned to the caller unchanged.
        if (tokenizeResult !is PaymentMethodsSuccess
            || tokenizeResult.paymentMethods.isEmpty()
            || !tokenizeResult.paymentMethods[0].isTokenized) {
            return tokenizeResult
        }

        // Only the first tokenized card is stored. tokenizeCard returns a single-element list.
        val creditCardResult = restCreatePaymentMethod(tokenizeResult.paymentMethods[0])
        // The default step is skipped when the caller did not ask for a default, when creation
        // failed, or when the server already marked the new card as default.
        if (!creditCardInfo.isDefault
            || creditCardResult !is PaymentMethodsSuccess
            || creditCardResult.paymentMethods.isEmpty()
            || creditCardResult.paymentMethods[0].isDefault) {
            return creditCardResult
        }

        // Example: isDefault is true in the input but the created card comes back with isDefault
        // false, so the new card's paymentInfoId is sent to restSetDefaultPaymentMethod. Its
        // response replaces the creation response.
        return restSetDefaultPaymentMethod(creditCardResult.paymentMethods[0].paymentInfoId)
    }

    // Creates a card payment method; a 401 triggers a session recovery and a single retry.
    private suspend fun restCreatePaymentMethod(creditCardInfo: CreditCardInfo): PaymentMethodsResponse {
        // The request carries the card and CVC tokens, never the raw number. The user id comes
        // from checkoutStateProvider and is passed on even when it is null.
        val request = V1AddPaymentMethodRequest(
            type = "card",
            tokenizedCard = V1CardParams(
                cardNumberToken = creditCardInfo.cardToken,
                cardCvcToken = creditCardInfo.cvcToken,
                cardholderName = creditCardInfo.cardholderName,
                expMonth = creditCardInfo.expMonth,
                expYear = creditCardInfo.expYear,
                zipCode = creditCardInfo.zipCode,
                country = creditCardInfo.country,
            ),
            userId = checkoutStateProvider.getFastUserId(),
        )

        // The try yields the ApiResult after any retry. The catch blocks return from the method
        // directly.
        val apiResult = try {
            // Every result type except HttpFailure is passed through unchanged. Only a 401
            // triggers recovery.
            coinService.addPaymentMethod(request).let { response ->
                when (response) {
                    is ApiResult.Success -> response
                    is ApiResult.Failure.NetworkFailure -> response
                    is ApiResult.Failure.HttpFailure -> {
                        // Non-401 HTTP failures skip recovery and go straight to the mapping.
                        if (response.code == UNAUTHORIZED) {
                            when (val sessionResponse = recoverSession()) {
                                is ApiResult.Success -> {
                                    // only retry if there is no challenge
                                    if (authProvider.getSession().challengeId.isNotBlank()) {
                                        // set the challenge id on the error object
                                        response.error?.challengeRequested = authProvider.getSession().challengeId
                                        // The original 401, now carrying the challenge id, is what
                                        // the mapping below reports.
                                        response
                                    } else {
                                        // Single retry with the same request. Its result is mapped
                                        // as is.
                                        coinService.addPaymentMethod(request)
                                    }
                                }
                                else -> {
                                    // Only an ApiFailure from recovery can carry a
                                    // challengeRequested value to copy over.
                                    if (sessionResponse is ApiResult.Failure.ApiFailure &&
                                        !sessionResponse.error?.challengeRequested.isNullOrEmpty()
                                    ) {
                                        response.error?.challengeRequested = sessionResponse.error?.challengeRequested
                                    }
                                    FastLogger.i("Unable to recover session")

                                    // Keep the original 401 error
                                    response
                                }
                            }
                        } else {
                            // Other HTTP codes are passed through for the code mapping below.
                            response
                        }
                    }
                    is ApiResult.Failure.ApiFailure -> response
                    is ApiResult.Failure.UnknownFailure -> response
                }
            }
        } catch (exception: ConnectException) {
            // This clause comes before the Throwable catch, so a ConnectException always emits
            // ConnectivityError.
            baseServiceEffects.emit(ConnectivityError)
            return InvalidResponse(throwable = exception)
        } catch (exception: Throwable) {
            // Cancellation is rethrown so the caller's coroutine can stop. Any other throwable
            // becomes the response.
            if (exception is CancellationException) throw exception
            return InvalidResponse(throwable = exception)
        }

        // let only scopes the result. Every branch returns a PaymentMethodsResponse.
        return apiResult.let { response ->
            when (response) {
                is ApiResult.Success -> {
                    // A success without a paymentMethod is reported as an
                    // IllegalArgumentException. Otherwise the server card is turned back into a
                    // CreditCardInfo.
                    response.value.paymentMethod?.let {
                        PaymentMethodsSuccess(listOf(CreditCardInfo.composeWith(it)))
                    }
                        ?: InvalidResponse(throwable = IllegalArgumentException("Null response values"))
                }
                is ApiResult.Failure.NetworkFailure -> {
                    baseServiceEffects.emit(ConnectivityError)
                    InvalidResponse(response.error)
                }
                is ApiResult.Failure.HttpFailure -> {
                    val error = response.error
                    val errorMessage = error?.message?.err.orEmpty()
                    val i18nErrorCode = error?.i18nCode.orEmpty()
                    // The first matching condition wins. Example: a 503 whose message contains the
                    // upgrade marker emits only ConnectivityError.
                    when {
                        response.code == HTTP_NOT_IMPLEMENTED -> baseServiceEffects.emit(ServiceError)
                        response.code in HTTP_BAD_GATEWAY..HTTP_SERVICE_UNAVAILABLE -> baseServiceEffects.emit(ConnectivityError)
                        response.code == HTTP_GATEWAY_TIMEOUT -> baseServiceEffects.emit(ServiceError)
                        errorMessage.contains("sdk_version_unsupported", ignoreCase = true) ->
                            baseServiceEffects.emit(RequiresUpgradeError)
                        i18nErrorCode.contains("sdk_version_unsupported", ignoreCase = true) ->
                            baseServiceEffects.emit(RequiresUpgradeError)
                    }
                    // The explicit return leaves restCreatePaymentMethod directly. The value is
                    // the same as the branch result would be.
                    return InvalidResponse(HttpFailureException(errorMessage, response.code), error)
                }
                is ApiResult.Failure.ApiFailure -> InvalidResponse(error = response.error)
                is ApiResult.Failure.UnknownFailure -> InvalidResponse(response.error)
            }
        }
    }

    private suspend fun restSetDefaultPaymentMethod(
            creditCardId: String
        ): PaymentMethodsResponse {
            // The body pairs the card id with the current fast user id. The same body and card id
            // are reused for the retry.
            val body = V1SetDefaultPaymentMethodRequest(creditCardId, checkoutStateProvider.fastUserId)
            // runCatching catches only the network and recovery calls. The mapping is done in map
            // below.
            return runCatching {
                val result = coinService.setDefaultPaymentMethod(body, creditCardId)
                // Any result other than a 401 HTTP failure is returned without recovery.
                if (result !is ApiResult.Failure.HttpFailure || result.code != UNAUTHORIZED) {
                    result
                } else {
                    // Unauthorized: try to recover the session once, then repeat the call
                    val recovered = recoverSession()
                    // When recovery fails, the 401 is kept and any challenge from an ApiFailure is
                    // copied onto it.
                    if (recovered !is ApiResult.Success) {
                        if (recovered is ApiResult.Failure.ApiFailure) {
                            if (!recovered.error?.challengeRequested.isNullOrEmpty()) {
                                result.error?.challengeRequested = recovered.error?.challengeRequested
                            }
                        }
                        FastLogger.i("Unable to recover session")
                        result
                    } else if (authProvider.session.challengeId.isNotBlank()) {
                        result.error?.challengeRequested = authProvider.session.challengeId
                        result
                    } else {
                        // Single retry after a recovery with no pending challenge.
                        coinService.setDefaultPaymentMethod(body, creditCardId)
                    }
                }
            }.map {
                // map runs only when no exception was thrown. An exception thrown inside this
                // transform is not caught by Result and leaves the method.
                when (it) {
                    is ApiResult.Success -> {
                        val paymentMethod = it.value.paymentMethod
                        if(paymentMethod == null) {
                            InvalidResponse(IllegalArgumentException("Null response values"))
                        } else PaymentMethodsSuccess(listOf(CreditCardInfo.composeWith(paymentMethod)))
                    }
                    is ApiResult.Failure.NetworkFailure -> {
                        baseServiceEffects.emit(ConnectivityError)
                        InvalidResponse(it.error)
                    }
                    is ApiResult.Failure.HttpFailure -> {
                        // The status code and body are read once and reused for both the effect
                        // and the returned failure.
                        val errorCode = it.code
                        val errorBody = it.error
                        val errorMessage = errorBody?.message?.err.orEmpty()
                        when (errorCode) {
                            HTTP_NOT_IMPLEMENTED -> {
                                /* Not implemented */
                                baseServiceEffects.emit(ServiceError)
                            }
                            in HTTP_BAD_GATEWAY..HTTP_SERVICE_UNAVAILABLE -> {
                                /* Bad Gateway / Service Unavailable */
                                baseServiceEffects.emit(ConnectivityError)
                            }
                            HTTP_GATEWAY_TIMEOUT -> {
                                /* Gateway Timeout */
                                baseServiceEffects.emit(ServiceError)
                            }
                            else -> when {
                                errorMessage.contains("sdk_version_unsupported", ignoreCase = true) ->
                                    baseServiceEffects.emit(RequiresUpgradeError)
                                errorBody?.i18nCode.orEmpty()
                                    .contains("sdk_version_unsupported", ignoreCase = true) ->
                                    baseServiceEffects.emit(RequiresUpgradeError)
                            }
                        }
                        // The HTTP failure is returned with its code and body after the effect is
                        // emitted.
                        InvalidResponse(HttpFailureException(errorMessage, errorCode), errorBody)
                    }
                    is ApiResult.Failure.UnknownFailure -> InvalidResponse(it.error)
                    is ApiResult.Failure.ApiFailure -> InvalidResponse(null, it.error)
                }

            }.onFailure {
                // onFailure sees only exceptions from the runCatching block. Cancellation is
                // rethrown before getOrElse can turn it into a response.
                if (it is CancellationException) throw it
                if (it is ConnectException) baseServiceEffects.emit(ConnectivityError)
            }.getOrElse {

                // Reached only for non-cancellation exceptions. The exception becomes the
                // response.
                InvalidResponse(it)
            }
        }

/**
 * Profile service over REST.
 */
    /**
     * Tokenizes the card first and, when a tokenized method comes back, sends the
     * edit request for it. Otherwise the tokenize result is returned as is.
     */
    override suspend fun editPaymentMethod(creditCardInfo: CreditCardInfo): PaymentMethodsResponse {
        // A tokenize failure, including an empty or untokenized list, is returned to the caller
        // without contacting the payment API.
        val tokenizeResult = tokenizeCard(creditCardInfo)
        return if (tokenizeResult is PaymentMethodsSuccess && tokenizeResult.paymentMethods.isNotEmpty() && tokenizeResult.paymentMethods[0].isTokenized) {
            val paymentMethod = tokenizeResult.paymentMethods[0]
            // The payment id comes from the caller's creditCardInfo. The tokenized copy carries
            // the same paymentInfoId, so both would match.
            editPaymentMethodRequest(paymentMethod, creditCardInfo.paymentInfoId)
        } else {
            tokenizeResult
        }
    }

    // Sends the card edit, recovers the session once on 401 and maps the outcome to a response.
    private suspend fun editPaymentMethodRequest(creditCardInfo: CreditCardInfo, paymentId: String): PaymentMethodsResponse {
        // Only the CVC token is taken from the tokenized card. The card number token is not part
        // of an edit request.
        val cvc = creditCardInfo.cvcToken
        val cardholdername = creditCardInfo.cardholderName
        val expMonth = creditCardInfo.expMonth
        val expYear = creditCardInfo.expYear
        val country = creditCardInfo.country
        val postalCode = creditCardInfo.zipCode

        // The edit request sends name, expiry, postal code, country and CVC token for a card-type
        // method.
        val request = V1EditPaymentMethodRequest(
            type = "card",
            tokenizedCard = V1EditCardParams(
                cardholderName = cardholdername,
                expYear = expYear,
                expMonth = expMonth,
                zipCode = postalCode,
                country = country,
                cardCvcToken = cvc
            )
        )

        // The try yields the final ApiResult. Thrown failures return early from the catch.
        val apiResult = try {
            // editResponse is a var so the retry can replace the first result.
            var editResponse: ApiResult<V1EditPaymentMethodResponse, ErrorResponse> = coinService.editPaymentMethod(paymentId, request)

            // Only a 401 starts recovery. Other results go straight to the mapping.
            if (editResponse is ApiResult.Failure.HttpFailure && editResponse.code == UNAUTHORIZED) {
                // check if there was a problem with the jwt and try again
                val recoveredSession = recoverSession()

                if (recoveredSession !is ApiResult.Success) {
                    // The negated isNullOrEmpty holds only for a non-null, non-empty challenge.
                    if (recoveredSession is ApiResult.Failure.ApiFailure && recoveredSession.error?.challengeRequested.isNullOrEmpty().not()) {
                        editResponse.error?.challengeRequested = recoveredSession.error?.challengeRequested
                    }
                    FastLogger.i("Unable to recover session")
                } else if (authProvider.session.challengeId.isNotBlank()) {
                    editResponse.error?.challengeRequested = authProvider.session.challengeId
                } else {
                    // Single retry with the same payment id and request. A second 401 is reported
                    // as is.
                    editResponse = coinService.editPaymentMethod(paymentId, request)
                }
            }
            editResponse
        } catch (ex: Throwable) {
            if (ex is CancellationException) throw ex
            if (ex is ConnectException) {
                baseServiceEffects.emit(ConnectivityError)
            }
            // ConnectException has already emitted ConnectivityError above. Every non-cancellation
            // throwable becomes the response.
            return InvalidResponse(ex)
        }

        // A success needs a paymentMethod in the body. It is turned into a one-element
        // PaymentMethodsSuccess.
        return when (apiResult) {
            is ApiResult.Success -> {
                val response = apiResult.value
                when {
                    response.paymentMethod == null -> {
                        InvalidResponse(IllegalArgumentException("Null response values"))
                    }

                    else -> {
                        PaymentMethodsSuccess(listOf(CreditCardInfo.composeWith(response.paymentMethod)))
                    }
                }
            }

            is ApiResult.Failure.NetworkFailure -> {
                baseServiceEffects.emit(ConnectivityError)
                InvalidResponse(apiResult.error)
            }

            is ApiResult.Failure.HttpFailure -> {
                val error = apiResult.error
                // 501 and 504 emit ServiceError and 502..503 emit ConnectivityError. Other codes
                // are checked for the upgrade marker.
                when (apiResult.code) {
                    HTTP_NOT_IMPLEMENTED -> baseServiceEffects.emit(ServiceError)
                    in HTTP_BAD_GATEWAY..HTTP_SERVICE_UNAVAILABLE -> baseServiceEffects.emit(
                        ConnectivityError
                    )

                    HTTP_GATEWAY_TIMEOUT -> baseServiceEffects.emit(ServiceError)
                    else -> {
                        // checking for errors  when http status code is not 200
                        val errorMessage = error?.message?.err ?: ""
                        if (errorMessage.contains("sdk_version_unsupported", true)) {
                            baseServiceEffects.emit(RequiresUpgradeError)
                        } else {
                            // checking for errors  when http status code is not 200
                            val i18nCode = error?.i18nCode ?: ""
                            if (i18nCode.contains("sdk_version_unsupported", true)) {
                                baseServiceEffects.emit(RequiresUpgradeError)
                            }
                        }
                    }
                }
                // The message is read again for the returned exception, with "" when absent.
                val message = error?.message?.err ?: ""
                InvalidResponse(
                    HttpFailureException(message, apiResult.code), error
                )
            }

            is ApiResult.Failure.UnknownFailure -> {
                InvalidResponse(apiResult.error)
            }

            is ApiResult.Failure.ApiFailure -> {
                InvalidResponse(error = apiResult.error)
            }
        }
    }

// Profile service calls: each request recovers an expired session on a 401 response
// and maps the result to a response.
    override suspend fun deletePaymentMethod(
        paymentId: SingleId
    ): BaseResponse {
        // Early returns inside runCatching pick the ApiResult to map: the first result, the 401
        // with a challenge attached, or the retry.
        val result = runCatching {
            // Only the id inside the SingleId is sent. Both attempts use the same value.
            val firstResult = coinService.deletePaymentMethod(paymentId.id)
            // Any result other than a 401 HTTP failure is returned at once.
            if (firstResult !is ApiResult.Failure.HttpFailure ||
                firstResult.code != HttpURLConnection.HTTP_UNAUTHORIZED
            ) {
                return@runCatching firstResult
            }

            // Recovery runs only after a 401. Its outcome decides between keeping the 401 and
            // retrying.
            val recovered = recoverSession()
            if (recovered !is ApiResult.Success) {
                // Pass a challenge requested by the recovery call on to the original failure
                if (recovered is ApiResult.Failure.ApiFailure &&
                    !recovered.error?.challengeRequested.isNullOrEmpty()
                ) {
                    firstResult.error?.challengeRequested = recovered.error?.challengeRequested
                }
                FastLogger.i("Unable to recover session")
                return@runCatching firstResult
            }

            // A pending challenge has to be answered before the call can be repeated
            if (authProvider.session.challengeId.isNotBlank()) {
                // The challenge id from authProvider is attached so the caller can run the
                // challenge before trying again.
                firstResult.error?.challengeRequested = authProvider.session.challengeId
                return@runCatching firstResult
            }

            // Single retry. Its result is mapped as is, even if it is another 401.
            coinService.deletePaymentMethod(paymentId.id)
        }

        // Thrown failures are handled first and return early. Cancellation is rethrown and
        // ConnectException also emits ConnectivityError.
        result.exceptionOrNull()?.let { error ->
            if (error is CancellationException) throw error
            if (error is ConnectException) {
                baseServiceEffects.emit(ConnectivityError)
            }
            return InvalidResponse(error)
        }

        // The HTTP case is delegated to mapToBaseResponse, which emits the matching effect and
        // builds the InvalidResponse.
        val response: BaseResponse? = result.getOrNull()?.let { apiResult ->
            when (apiResult) {
                is ApiResult.Success -> BaseResponseSuccess
                is ApiResult.Failure.NetworkFailure -> {
                    baseServiceEffects.emit(ConnectivityError)
                    InvalidResponse(apiResult.error)
                }
                is ApiResult.Failure.HttpFailure -> apiResult.mapToBaseResponse()
                is ApiResult.Failure.UnknownFailure -> InvalidResponse(apiResult.error)
                is ApiResult.Failure.ApiFailure -> InvalidResponse(data = apiResult.error)
            }
        }
        // A null ApiResult from the API ends as an IllegalArgumentException response.
        return response ?: InvalidResponse(IllegalArgumentException("Null response values"))
    }

    /**
     * Extension on an HTTP failure that emits the matching effect and returns an InvalidResponse.
     * Here 501 and 504 share one branch, and 500 emits nothing.
     */
    private suspend fun ApiResult.Failure.HttpFailure<ErrorResponse>.mapToBaseResponse(): BaseResponse {
        when (code) {
            // 502 and HttpURLConnection.HTTP_UNAVAILABLE (503) are the connectivity codes.
            HttpURLConnection.HTTP_BAD_GATEWAY,
            HttpURLConnection.HTTP_UNAVAILABLE -> {
                baseServiceEffects.emit(ConnectivityError)
            }

            // 501 and 504 are grouped as server-side errors.
            HttpURLConnection.HTTP_NOT_IMPLEMENTED,
            HttpURLConnection.HTTP_GATEWAY_TIMEOUT -> {
                baseServiceEffects.emit(ServiceError)
            }

            else -> {
                // For any other code the message is checked first, then the i18n code,
                // case-insensitively.
                val errorMessage = error?.message?.err.orEmpty()

                if (errorMessage.contains(
                        other = CODE_SDK_VERSION_UNSUPPORTED,
                        ignoreCase = true
                    )
                ) {
                    baseServiceEffects.emit(RequiresUpgradeError)
                } else {
                    val i18nCodeErrorMessage = error?.i18nCode.orEmpty()
                    if (i18nCodeErrorMessage.contains(
                            other = CODE_SDK_VERSION_UNSUPPORTED,
                            ignoreCase = true
                        )
                    ) {
                        baseServiceEffects.emit(RequiresUpgradeError)
                    }
                }
            }
        }

        // The returned failure keeps the code and error body whatever effect was emitted.
        return InvalidResponse(
            HttpFailureException(error?.message?.err.orEmpty(), code),
            error
        )
    }

    /**
     * saves an address via profile service
     * @param userId id of user associated with address
     * @return either a success with an address id or an error response
     */
    override suspend fun createAddress(
        address: Address,
        userId: String
    ): AddressResponse = runCatching {
        // The address is converted with toExperianAddress for the request. The conversion is
        // repeated for the retry.
        val result = profileService.createAddress(
            userId,
            address.toExperianAddress()
        )
        // HttpFailure, Success, ApiFailure, NetworkFailure and UnknownFailure are imported short
        // names for the ApiResult subtypes.
        if (result is HttpFailure && result.code == UNAUTHORIZED) {
            when (val response = recoverSession()) {
                is Success -> {
                    // A blank challenge id after recovery means the create is retried once.
                    if (authProvider.session.challengeId.isBlank()) {
                        // session recovered without a pending challenge, so the call is retried
                        profileService.createAddress(
                            userId,
                            address.toExperianAddress()
                        )
                    } else {
                        // A pending challenge is attached to the 401 and no retry is made.
                        result.error?.challengeRequested = authProvider.session.challengeId
                        result
                    }
                }
                else -> {
                    // When recovery fails, only an ApiFailure carrying a challenge passes it on to
                    // the original error.
                    if (response is ApiFailure &&
                        response.error?.challengeRequested.isNullOrEmpty().not()
                    ) {
                        result.error?.challengeRequested = response.error?.challengeRequested
                    }
                    FastLogger.i("Unable to recover session")
                    result
                }
            }
        } else {
            result
        }
    }.onFailure {
        // onFailure runs before fold. It rethrows cancellation and emits ConnectivityError for
        // ConnectException, and fold's onFailure then wraps the exception.
        if (it is CancellationException) throw it
        if (it is ConnectException) {
            baseServiceEffects.emit(ConnectivityError)
        }
    }.fold(
        onSuccess = { response ->
            when (response) {
                is Success -> response.value.addressId?.let {
                    // A success with a null addressId is reported as an IllegalArgumentException
                    // instead of a success with no id.
                    AddressResponseSuccess(addressGuid = it)
                } ?: InvalidResponse(IllegalArgumentException("Null response values"))

                is NetworkFailure -> {
                    baseServiceEffects.emit(ConnectivityError)
                    InvalidResponse(cause = response.error)
                }

                is HttpFailure -> {
                    // until excludes its end, so 502 until 504 matches 502 and 503, and 504
                    // reaches its own ServiceError branch.
                    when (response.code) {
                        HTTP_NOT_IMPLEMENTED -> baseServiceEffects.emit(ServiceError)

                        in HTTP_BAD_GATEWAY until HTTP_GATEWAY_TIMEOUT -> baseServiceEffects.emit(ConnectivityError)

                        HTTP_GATEWAY_TIMEOUT -> baseServiceEffects.emit(ServiceError)

                        else -> {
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

                    // Every HTTP failure becomes an InvalidResponse with the code, the message (or
                    // "") and the error body.
                    InvalidResponse(
                        HttpFailureException(response.error?.message?.err.orEmpty(), response.code),
                        response.error
                    )
                }

                is UnknownFailure -> InvalidResponse(cause = response.error)
                is ApiFailure -> InvalidResponse(error = response.error)
            }
        },
        onFailure = {
            InvalidResponse(it)
        }
    ) ?: InvalidResponse(IllegalArgumentException("Null response values"))

    override suspend fun deleteAddress(
        addressId: String,
        userId: String
    ): BaseResponse =
        kotlin.runCatching {
            // response is a var so the retry after recovery can replace it.
            var response =
                profileService.deleteAddress(userId, addressId)
            // On 401, recover the session and retry once unless a challenge is pending
            if ((response as? ApiResult.Failure.HttpFailure)?.code == UNAUTHORIZED) {
                // Recovery runs only when the safe cast finds a 401 HTTP failure.
                val responseSession = recoverSession()
                if (responseSession is ApiResult.Success) {
                    // These if/else branches have no braces. Each guards a single statement:
                    // attach the challenge, or retry once.
                    if (authProvider.getSession().challengeId.isNotBlank())
                        response.error?.challengeRequested = authProvider.getSession().challengeId
                    else
                        response = profileService.deleteAddress(userId, addressId)
                } else {
                    if (responseSession is ApiResult.Failure.ApiFailure &&
                        responseSession.error?.challengeRequested.isNullOrEmpty().not()
                    )
                        // Only a non-empty challenge from a failed recovery is copied onto the
                        // original error.
                        response.error?.challengeRequested =
                            responseSession.error?.challengeRequested
                    // The original 401 is kept when recovery fails.
                    FastLogger.i("Unable to recover session")
                }
            }
            response
        }.onFailure {
            // onFailure is inline, so the return below exits deleteAddress itself for any thrown
            // failure other than cancellation.
            if (it is CancellationException) throw it
            // Only ConnectException adds a ConnectivityError. Other exceptions are returned
            // quietly.
            if (it is ConnectException) baseServiceEffects.emit(ConnectivityError)
            // Returning here means getOrNull below is reached only when the call produced a
            // result.
            return InvalidResponse(
                error = it
            )
        }.getOrNull()?.run {
            // Every branch returns from deleteAddress, so the run block's own value is never used.
            // The elvis at the end covers a null result.
            when (this) {
                is ApiResult.Success -> {
                    return BaseResponseSuccess
                }

                is ApiResult.Failure.NetworkFailure -> {
                    baseServiceEffects.emit(ConnectivityError)
                    return InvalidResponse(
                        this.error
                    )
                }

                is ApiResult.Failure.HttpFailure -> {
                    // 502 and 503 emit ConnectivityError, 501 and 504 emit ServiceError. Other
                    // codes are checked for the upgrade marker.
                    when (this.code) {
                        HTTP_NOT_IMPLEMENTED -> baseServiceEffects.emit(ServiceError)
                        HTTP_BAD_GATEWAY, HTTP_SERVICE_UNAVAILABLE -> baseServiceEffects.emit(ConnectivityError)
                        HTTP_GATEWAY_TIMEOUT -> baseServiceEffects.emit(ServiceError)
                        else -> {
                            if (this.error?.message?.err.orEmpty()
                                    .contains("sdk_version_unsupported", true)
                            )
                                baseServiceEffects.emit(RequiresUpgradeError)
                            else if (this.error?.i18nCode.orEmpty()
                                    .contains("sdk_version_unsupported", true)
                            )
                                baseServiceEffects.emit(RequiresUpgradeError)
                        }
                    }
                    // The failure keeps the code and the server error body, so a 401 with
                    // challengeRequested reaches the caller.
                    return InvalidResponse(
                        error = HttpFailureException(
                            message = this.error?.message?.err.orEmpty(),
                            code = this.code
                        ),
                        serverError = this.error
                    )
                }

                is ApiResult.Failure.UnknownFailure -> return InvalidResponse(
                    this.error
                )

                is ApiResult.Failure.ApiFailure -> return InvalidResponse(
                    serverError = this.error
                )
            }
        } ?: InvalidResponse(
            error = IllegalArgumentException("Null response values")
        )

/**
 * Profile service backed by the REST API. Loads the user profile, recovering an
 * expired session, and maps the outcome onto a ProfileResponse while emitting
 * matching service effects.
 */
    override suspend fun loadProfile(): ProfileResponse {
        // Loads the profile of the current user. A 401 recovers the session and retries once when
        // no challenge is pending.
        val response = runCatching {
            var result = profileService.getProfile()

            // Only a 401 HTTP failure starts recovery.
            if (result is HttpFailure && result.code == UNAUTHORIZED) {
                val refreshResult = recoverSession()

                if (refreshResult is Success) {
                    if (authProvider.session.challengeId.isNotBlank()) {
                        // apply sets the challenge on the error object in place. With a null error
                        // nothing is attached.
                        result.error?.apply { challengeRequested = authProvider.session.challengeId }
                    } else {
                        result = profileService.getProfile()
                    }
                } else {
                    if (refreshResult is ApiFailure) {
                        if (!refreshResult.error?.challengeRequested.isNullOrEmpty()) {
                            result.error?.apply { challengeRequested = refreshResult.error?.challengeRequested }
                        }
                    }
                    FastLogger.i("Unable to recover session")
                }
            }
            result
        }.getOrElse { err ->
            if (err is CancellationException) throw err
            // Any thrown failure returns from loadProfile here. Cancellation has already been
            // rethrown, and ConnectException also emits ConnectivityError.
            return (when (err) {
                is ConnectException -> {
                    baseServiceEffects.emit(ConnectivityError)
                    InvalidResponse(err)
                }

                else -> {
                    InvalidResponse(err)
                }
            })
        }

        // At this point response is the ApiResult from the first call or the retry.
        return when (response) {
            is Success -> {
                // The profile needs a user in the body. The whole body, not just the user, is
                // passed to ProfileDetails.composeWith.
                response.value.user?.let {
                    ProfileResponseSuccess(
                        profileDetails = ProfileDetails.composeWith(response.value),
                    )
                } ?: InvalidResponse(IllegalArgumentException("Null response values"))
            }

            is ApiFailure -> {
                InvalidResponse(
                    error = response.error,
                )
            }

            is NetworkFailure -> {
                baseServiceEffects.emit(ConnectivityError)
                InvalidResponse(response.error)
            }

            is HttpFailure -> {
                val errString = response.error?.message?.err.orEmpty()
                // The first matching condition wins, so a 502 with the upgrade marker emits only
                // ConnectivityError.
                when {
                    response.code == HTTP_NOT_IMPLEMENTED -> {
                        baseServiceEffects.emit(ServiceError)
                    }
                    response.code in HTTP_BAD_GATEWAY..HTTP_SERVICE_UNAVAILABLE -> {
                        baseServiceEffects.emit(ConnectivityError)
                    }
                    response.code == HTTP_GATEWAY_TIMEOUT -> {
                        baseServiceEffects.emit(ServiceError)
                    }
                    errString.contains("sdk_version_unsupported", ignoreCase = true) -> {
                        baseServiceEffects.emit(RequiresUpgradeError)
                    }
                    response.error?.i18nCode.orEmpty().contains("sdk_version_unsupported", ignoreCase = true) -> {
                        baseServiceEffects.emit(RequiresUpgradeError)
                    }
                }

                // The HTTP failure is returned with code and body whichever effect was emitted.
                InvalidResponse(
                    HttpFailureException(
                        message = errString,
                        code = response.code,
                    ),
                    error = response.error,
                )
            }

            is UnknownFailure -> {
                InvalidResponse(response.error)
            }
        }
    }

    /**
     * The request call and the success mapping are handed to performRestCall from the base class.
     * No failure mapping is done in this method itself.
     */
    override suspend fun updateAddress(
        address: Address,
        userId: String
    ): BaseResponse = performRestCall({
        // The address id travels in the path, and the body is the converted address.
        profileService.updateAddress(
            userId = userId,
            addressId = address.addressId,
            body = address.toExperianAddress()
        )
    }) {
        // The endpoint returns an empty body on success
        BaseResponseSuccess
    }

    /**
     * Fetches the payment methods, recovering the session once on an unauthorized reply,
     * and maps the outcome to a response.
     */
    override suspend fun loadPaymentMethods(): PaymentMethodsResponse =
            runCatching {
                        // Any result other than a 401 is returned without recovery.
                        val result = coinService.getPaymentMethods()
                        if (result !is ApiResult.Failure.HttpFailure ||
                                        result.code != HttpURLConnection.HTTP_UNAUTHORIZED
                        ) {
                            result
                        } else {
                            val recovered = recoverSession()
                            when {
                                // A failed recovery keeps the 401. Only an ApiFailure can pass its
                                // challenge id on.
                                recovered !is ApiResult.Success -> {
                                    if (recovered is ApiResult.Failure.ApiFailure &&
                                                    !recovered.error?.challengeRequested.isNullOrEmpty()
                                    ) {
                                        result.error?.challengeRequested =
                                                recovered.error?.challengeRequested
                                    }
                                    FastLogger.i("Unable to recover session")
                                    result
                                }
                                // A pending challenge after a successful recovery is attached
                                // instead of retrying.
                                authProvider.session.challengeId.isNotBlank() -> {
                                    result.error?.challengeRequested =
                                            authProvider.session.challengeId
                                    result
                                }
                                else -> coinService.getPaymentMethods()
                            }
                        }
                    }
                    .fold(
                            onSuccess = { response ->
                                when (response) {
                                    is ApiResult.Success ->
                                            PaymentMethodsSuccess(
                                                    paymentMethods = response.value.paymentMethods?.map {
                                                        // composeWith is called in infix form here to turn
                                                        // each server method into a CreditCardInfo. A null
                                                        // list becomes an empty success, so zero saved cards
                                                        // is not an error.
                                                        CreditCardInfo composeWith it
                                                    }
                                                            ?: emptyList()
                                            )
                                    is ApiResult.Failure.NetworkFailure -> {
                                        baseServiceEffects.emit(ConnectivityError)
                                        InvalidResponse(response.error)
                                    }
                                    is ApiResult.Failure.UnknownFailure ->
                                            InvalidResponse(response.error)
                                    is ApiResult.Failure.HttpFailure -> {
                                        // 501 and 504 emit ServiceError, and 502..503
                                        // (HttpURLConnection.HTTP_UNAVAILABLE) emit
                                        // ConnectivityError.
                                        when (response.code) {
                                            HttpURLConnection.HTTP_NOT_IMPLEMENTED ->
                                                    baseServiceEffects.emit(ServiceError)
                                            in HttpURLConnection.HTTP_BAD_GATEWAY..HttpURLConnection
                                                .HTTP_UNAVAILABLE -> baseServiceEffects.emit(ConnectivityError)
                                            HttpURLConnection.HTTP_GATEWAY_TIMEOUT ->
                                                    baseServiceEffects.emit(ServiceError)
                                            else -> {
                                                val responseErrorBody = response.error
                                                // Either the message or the i18n code containing the
                                                // marker, ignoring case, emits one
                                                // RequiresUpgradeError.
                                                if (responseErrorBody?.message?.err?.contains(
                                                                "sdk_version_unsupported",
                                                                ignoreCase = true
                                                        ) == true ||
                                                                responseErrorBody?.i18nCode?.contains(
                                                                        "sdk_version_unsupported",
                                                                        ignoreCase = true
                                                                ) == true
                                                ) {
                                                    baseServiceEffects.emit(RequiresUpgradeError)
                                                }
                                            }
                                        }
                                        // The message falls back to "" so the exception always has
                                        // text.
                                        InvalidResponse(
                                                HttpFailureException(
                                                        response.error?.message?.err ?: "",
                                                        response.code
                                                ),
                                                response.error
                                        )
                                    }
                                    is ApiResult.Failure.ApiFailure ->
                                            InvalidResponse(error = response.error)
                                }
                            },
                            onFailure = {
                                if (it is CancellationException) throw it
                                if (it is ConnectException) {
                                    // Only ConnectException emits an effect. Other thrown failures
                                    // just become the response.
                                    baseServiceEffects.emit(ConnectivityError)
                                }
                                InvalidResponse(it)
                            }
                    )

    /*
     * Sends the attempt-challenge request, optionally recovers the session on a 401,
     * reports network and server failures, and maps the result to a challenge response.
     */
    override suspend fun attemptChallenge(pin: String, challengeId: String): ChallengeResponse {
        // Both lambdas below return from attemptChallenge, so the outcome of this runCatching is
        // always returned from inside them.
        runCatching {
            // session recovery on 401 is disabled for this call
            val shouldRecoverSession = false
            // The pin and the challenge id are passed to the request constructor by position.
            val request = GuardianAttemptChallengeRequest(
                pin, challengeId
            )
            // response is a var so that a retry could replace it.
            var response = guardianService.attemptChallenge(request)
            if (response is ApiResult.Failure.HttpFailure && response.code == UNAUTHORIZED && shouldRecoverSession) {
                when (val resp = recoverSession()) {
                    is ApiResult.Success -> {
                        if (authProvider.session.challengeId.isNotBlank()) {
                            // contains a challenge, ensure we pass it along.
                            response.error?.challengeRequested = authProvider.session.challengeId
                        } else {
                            response = guardianService.attemptChallenge(request)
                        }
                    }
                    is ApiResult.Failure.ApiFailure -> {
                        if (!resp.error?.challengeRequested.isNullOrEmpty()) {
                            response.error?.challengeRequested = resp.error?.challengeRequested
                        }
                        FastLogger.i("Unable to recover session")
                    }
                    else -> {
                        FastLogger.i("Unable to recover session")
                    }
                }
            }
            response
        }.onSuccess {
            // onSuccess is inline, so this return exits attemptChallenge with the mapped response.
            return when (it) {
                is ApiResult.Success -> {
                    // The challenge id from the response body is passed to
                    // ChallengeResponseSuccess as is.
                    ChallengeResponseSuccess(it.value.challengeId)
                }
                is ApiResult.Failure.NetworkFailure -> {
                    baseServiceEffects.emit(ConnectivityError)
                    InvalidResponse(it.error)
                }
                is ApiResult.Failure.ApiFailure -> {
                    // An ApiFailure has only an error body, so the cause argument is null.
                    InvalidResponse(null, it.error)
                }
                is ApiResult.Failure.HttpFailure -> {
                    val errorMessage = it.error?.message?.err ?: ""
                    // This is one if/else chain, so at most one effect is emitted. 500 goes
                    // straight to the upgrade text checks.
                    if (it.code == HTTP_NOT_IMPLEMENTED) {
                        baseServiceEffects.emit(ServiceError)
                    } else if (it.code in HTTP_BAD_GATEWAY..HTTP_SERVICE_UNAVAILABLE) {
                        baseServiceEffects.emit(ConnectivityError)
                    } else if (it.code == HTTP_GATEWAY_TIMEOUT) {
                        baseServiceEffects.emit(ServiceError)
                    } else if (errorMessage.contains("sdk_version_unsupported", true)) {
                        baseServiceEffects.emit(RequiresUpgradeError)
                    } else if ((it.error?.i18nCode ?: "").contains("sdk_version_unsupported", true)) {
                        baseServiceEffects.emit(RequiresUpgradeError)
                    }
                    // The failure keeps the message, code and body for the caller.
                    InvalidResponse(HttpFailureException(errorMessage, it.code), it.error)
                }
                is ApiResult.Failure.UnknownFailure -> {
                    InvalidResponse(it.error)
                }
            }
        }.onFailure {
            // Cancellation is rethrown before any effect. Other failures are returned as
            // InvalidResponse.
            if (it is CancellationException) throw it
            if (it is ConnectException) {
                baseServiceEffects.emit(ConnectivityError)
            }
            return InvalidResponse(it)
        }
        return InvalidResponse(IllegalArgumentException("Null response values"))
    }

    // region DeactivateUserSession
    override suspend fun deactivateUserSession(sessionId: String): BaseResponse {
        // Deactivates the given session id. A 401 recovers the session and retries once when no
        // challenge is pending.
        val response = runCatching {
            // let scopes the first result as it. Both return@runCatching exits pick the result to
            // map.
            guardianService.deactivateUserSession(sessionId).let {
                // On 401, recover the session and retry once unless a challenge is pending.
                if (it is ApiResult.Failure.HttpFailure && it.code == UNAUTHORIZED) {
                    // Recovery runs only after a 401 HTTP failure.
                    val sessionAfterTokenRefresh = recoverSession()
                    if (sessionAfterTokenRefresh is ApiResult.Success) {
                        val challengeId = authProvider.getSession().challengeId
                        // isNullOrBlank also treats an empty id as no challenge, which allows the
                        // retry.
                        if (challengeId.isNullOrBlank()) {
                            // Single retry with the same session id. Its result is mapped as is.
                            return@runCatching guardianService.deactivateUserSession(sessionId)
                        } else {
                            // The pending challenge is attached to the original 401, which is then
                            // returned.
                            it.error?.challengeRequested = challengeId
                        }
                    } else {
                        // Expose sessionChallengeRequested.
                        if (sessionAfterTokenRefresh is ApiResult.Failure.ApiFailure &&
                            !sessionAfterTokenRefresh.error?.challengeRequested.isNullOrEmpty()
                        ) {
                            // Only a non-empty challenge from a failed recovery is copied onto the
                            // original error.
                            it.error?.challengeRequested = sessionAfterTokenRefresh.error?.challengeRequested
                        }
                        FastLogger.i("Unable to recover session")
                    }
                }

                // The original result is returned when no retry happened.
                return@runCatching it
            }
        }
        // Thrown failures are handled first. Otherwise the ApiResult is mapped.
        return when {
            response.isFailure -> {
                // The elvis only satisfies the type. A failed Result always holds an exception.
                val exception = response.exceptionOrNull() ?: UnknownError()
                if (exception is CancellationException) throw exception
                // Matching on the boolean emits ConnectivityError only for ConnectException.
                when (exception is ConnectException) {
                    true -> baseServiceEffects.emit(ConnectivityError)
                    else -> Unit
                }
                // Return failure response
                InvalidResponse(exception)
            }

            else -> {
                // A null ApiResult returns an IllegalArgumentException response at once.
                val result = response.getOrNull()
                    ?: return InvalidResponse(IllegalArgumentException("Null response values"))
                // Done without a body
                when (result) {
                    is ApiResult.Success -> {
                        BaseResponseSuccess
                    }

                    is ApiResult.Failure.NetworkFailure -> {
                        baseServiceEffects.emit(ConnectivityError)
                        InvalidResponse(result.error)
                    }

                    is ApiResult.Failure.UnknownFailure -> {
                        // Return failure response
                        InvalidResponse(result.error)
                    }

                    is ApiResult.Failure.HttpFailure -> {
                        // 501 and 504 emit ServiceError and 503 and 502 emit ConnectivityError.
                        // Other codes are checked for the upgrade marker.
                        when (result.code) {
                            // Notify service 5xx
                            HTTP_NOT_IMPLEMENTED, HTTP_GATEWAY_TIMEOUT -> {
                                baseServiceEffects.emit(ServiceError)
                            }

                            HTTP_SERVICE_UNAVAILABLE, HTTP_BAD_GATEWAY -> {
                                baseServiceEffects.emit(ConnectivityError)
                            }

                            else -> {
                                // One combined check on message or i18n code emits at most one
                                // RequiresUpgradeError.
                                if (result.error?.message?.err?.contains("sdk_version_unsupported", ignoreCase = true) == true
                                    ||
                                    result.error?.i18nCode?.contains("sdk_version_unsupported", ignoreCase = true) == true
                                ) {
                                    baseServiceEffects.emit(RequiresUpgradeError)
                                }
                            }
                        }
                        // The failure keeps its code and body for the caller.
                        InvalidResponse(
                            HttpFailureException(result.error?.message?.err ?: "", result.code),
                            result.error
                        )
                    }

                    is ApiResult.Failure.ApiFailure -> {
                        // Return failure response
                        InvalidResponse(error = result.error)
                    }
                }
            }
        }
    }

    // endregion

    override suspend fun validateAppId(appId: SingleId): AppResponse {
        // The app id is sent as is. No session recovery is tried here, so a 401 is mapped like any
        // other HTTP failure.
        val result = runCatching {
            guardianService.getAppInfo(appId.id)
        }

        // Thrown failures return early. Cancellation is rethrown and ConnectException also emits
        // ConnectivityError.
        if (result.isFailure) {
            val exception = result.exceptionOrNull() ?: UnknownError()
            if (exception is CancellationException) throw exception
            if (exception is ConnectException) {
                baseServiceEffects.emit(ConnectivityError)
            }
            return InvalidResponse(exception, null)
        }

        // A null ApiResult maps to null here and becomes the IllegalArgumentException response at
        // the end.
        val response: AppResponse? = when (val apiResult = result.getOrNull()) {
            null -> null
            is ApiResult.Success -> {
                // A success needs app details in the body. They are converted with
                // AppIdDetails.composeWith.
                val app = apiResult.value.app
                if (app != null) {
                    AppResponseSuccess(AppIdDetails.composeWith(app))
                } else {
                    InvalidResponse(IllegalArgumentException("Null response values"), null)
                }
            }
            is ApiResult.Failure.NetworkFailure -> {
                baseServiceEffects.emit(ConnectivityError)
                InvalidResponse(apiResult.error, null)
            }
            is ApiResult.Failure.HttpFailure -> {
                val error = apiResult.error
                val code = apiResult.code
                val message = error?.message?.err ?: ""
                // Server-side failures and unsupported SDK versions are also reported as effects
                when {
                    // The first matching condition wins, so 501 to 504 never reach the upgrade
                    // text checks.
                    code == HTTP_NOT_IMPLEMENTED -> {
                        baseServiceEffects.emit(ServiceError)
                    }
                    code in HTTP_BAD_GATEWAY..HTTP_SERVICE_UNAVAILABLE -> {
                        baseServiceEffects.emit(ConnectivityError)
                    }
                    code == HTTP_GATEWAY_TIMEOUT -> {
                        baseServiceEffects.emit(ServiceError)
                    }
                    message.contains("sdk_version_unsupported", true) -> {
                        baseServiceEffects.emit(RequiresUpgradeError)
                    }
                    error?.i18nCode.orEmpty().contains("sdk_version_unsupported", true) -> {
                        baseServiceEffects.emit(RequiresUpgradeError)
                    }
                }
                // The HTTP failure is returned with code and body after any effect.
                InvalidResponse(HttpFailureException(message, code), error)
            }
            is ApiResult.Failure.UnknownFailure -> InvalidResponse(apiResult.error, null)
            is ApiResult.Failure.ApiFailure -> InvalidResponse(null, apiResult.error)
        }

        // This covers only the null ApiResult case. Every other path has already produced a
        // response.
        return response ?: InvalidResponse(IllegalArgumentException("Null response values"), null)
    }


    /**
     * Shared constants for this service.
     */
    companion object {
        const val TYPE_CARD = "card"
        /**
         * These keys must match the field names put into the VGS custom data in tokenizeCard,
         * since extractCreditCardTokens reads the tokens back under the same names.
         */
        const val CARD_NUMBER = "card_number"
        const val CARD_CVC = "card_cvc"
        const val VGS_REQUEST_PATH = "/post"
        /**
         * This marker is matched as a case-insensitive substring of the error message or i18n code
         * to decide on RequiresUpgradeError.
         */
        private const val SDK_VERSION_UNSUPPORTED = "sdk_version_unsupported"
        /**
         * These HTTP status codes are compared against ApiResult HTTP failure codes. 502 and 503
         * are treated as connectivity problems.
         */
        const val HTTP_BAD_GATEWAY = 502
        const val HTTP_SERVICE_UNAVAILABLE = 503
        /**
         * 500 is compared only in updateSession, where it emits ServiceError.
         */
        const val HTTP_INTERNAL_SERVER_ERROR = 500
        /**
         * 501 and 504 are treated as server-side ServiceError in the mappings.
         */
        const val HTTP_NOT_IMPLEMENTED = 501
        const val HTTP_GATEWAY_TIMEOUT = 504
        /**
         * Same marker text as SDK_VERSION_UNSUPPORTED, used by mapToBaseResponse.
         */
        private const val CODE_SDK_VERSION_UNSUPPORTED = "sdk_version_unsupported"
    }
}
