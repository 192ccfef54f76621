/*
 * Runs REST calls that return an ApiResult and turns each outcome into either the processed
 * response or an InvalidResponse cast to W. On the way it emits connectivity, service or upgrade
 * effects to the shared flow. On a 401, recoverSession resets the session held by the auth
 * provider and asks the session API to update it. It then either reports a challenge id or fetches
 * and stores the new session, and the call is repeated only when no challenge is pending.
 */
package co.zenlara.android.sdk.internal.network.services

import co.zenlara.android.sdk.internal.common.auth.AuthProvider
import co.zenlara.android.sdk.internal.common.auth.SessionInfo
import co.zenlara.android.sdk.internal.common.logging.FastLogger
import co.zenlara.android.sdk.internal.common.network.BaseServiceEffect
import co.zenlara.android.sdk.internal.common.network.ConnectivityError
import co.zenlara.android.sdk.internal.common.network.RequiresUpgradeError
import co.zenlara.android.sdk.internal.common.network.ServiceError
import co.zenlara.android.sdk.internal.common.network.model.response.InvalidResponse
import co.zenlara.android.sdk.internal.common.network.state.CheckoutStateProvider
import co.zenlara.android.sdk.internal.common.utils.exceptions.HttpFailureException
import co.zenlara.android.sdk.internal.network.ErrorResponse
import co.zenlara.android.sdk.internal.network.rest.composeWith
import co.zenlara.android.sdk.internal.network.retrofit.GuardianRestApi

import com.slack.eithernet.ApiResult

import io.swagger.client.models.GuardianGetSessionResponse
import io.swagger.client.models.GuardianUpdateSessionRequest
import io.swagger.client.models.V1Session

import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.UnknownServiceException

import kotlin.coroutines.cancellation.CancellationException

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Members used inside the public inline performRestCall must themselves be public, which is why
 * the provider, the flow and recoverSession are not private.
 */
internal open class BaseService(
    val checkoutStateProvider: CheckoutStateProvider,
    val baseServiceEffects: MutableSharedFlow<BaseServiceEffect>,
    private val guardianRestApi: GuardianRestApi,
) {

    /**
     * Read through checkoutStateProvider on every access, so a session replaced during recovery is
     * seen by the checks that follow.
     */
    val authProvider: AuthProvider
        get() = checkoutStateProvider.authProvider

    // On 401 the session is recovered once and the request repeated, unless a challenge is pending.
    suspend inline fun <R : Any, reified W> performRestCall(
        requestCall: () -> ApiResult<R, ErrorResponse>,
        requiresRecovery: Boolean = true,
        processResponse: (R) -> W?,
    ): W =
        runCatching {
            // requestCall can run twice, so it must build a fresh request each time it is invoked.
            when (val firstAttempt = requestCall()) {
                is ApiResult.Failure.HttpFailure -> when (firstAttempt.code) {
                    UNAUTHORIZED -> if (requiresRecovery) {
                        when (val recoverSessionResponse = recoverSession()) {
                            is ApiResult.Success -> {
                                // A blank challenge id means recovery finished without a
                                // challenge. The repeated call's result is not checked for 401
                                // again, so there is at most one retry.
                                if (authProvider.session.challengeId.isBlank()) {
                                    requestCall()
                                } else {
                                    // The pending challenge is copied into the original 401 error
                                    // so the caller can see it. If that error body is null,
                                    // nothing is recorded.
                                    firstAttempt.error?.challengeRequested = authProvider.session.challengeId
                                    firstAttempt
                                }
                            }
                            else -> {
                                // Only the ApiFailure that recoverSession builds for a challenge
                                // carries challengeRequested. A failed getSession, an unknown
                                // failure or a null result just return the original 401.
                                if (recoverSessionResponse is ApiResult.Failure.ApiFailure && recoverSessionResponse.error?.challengeRequested.isNullOrEmpty().not()) {
                                    firstAttempt.error?.challengeRequested = recoverSessionResponse.error?.challengeRequested
                                }
                                FastLogger.i("Unable to recover session")
                                firstAttempt
                            }
                        }
                    } else {
                        firstAttempt
                    }
                    else -> firstAttempt
                }
                else -> firstAttempt
            }
        }.fold(
            {
                // Because W is reified, each "as W" cast is checked at runtime, so W must be a
                // supertype of InvalidResponse. If processResponse returns null, the elvis branch
                // yields an InvalidResponse with NULL_RESPONSE_VALUES. This lambda runs outside
                // runCatching, so exceptions thrown by processResponse propagate to the caller.
                it?.let { result ->
                    when (result) {
                        is ApiResult.Success -> processResponse(result.value)
                        is ApiResult.Failure.NetworkFailure -> InvalidResponse(result.error).also {
                            baseServiceEffects.emit(ConnectivityError)
                        } as W
                        is ApiResult.Failure.HttpFailure -> InvalidResponse(HttpFailureException(result.error?.message?.err ?: "", result.code), result.error).also {
                            // Codes 502 and 503 emit ConnectivityError, while 501 and 504 emit
                            // ServiceError. Any other code, including a 401 left after recovery,
                            // is checked for the upgrade marker.
                            when (result.code) {
                                HttpURLConnection.HTTP_NOT_IMPLEMENTED -> baseServiceEffects.emit(ServiceError)
                                in HttpURLConnection.HTTP_BAD_GATEWAY..HttpURLConnection.HTTP_UNAVAILABLE -> baseServiceEffects.emit(ConnectivityError)
                                HttpURLConnection.HTTP_GATEWAY_TIMEOUT -> baseServiceEffects.emit(ServiceError)
                                else -> {
                                    val serverMessage = result.error?.message?.err ?: ""
                                    // The server message is checked first and the i18nCode second.
                                    // For example, a 400 whose i18nCode contains
                                    // "SDK_VERSION_UNSUPPORTED" in any case emits
                                    // RequiresUpgradeError once.
                                    if (serverMessage.contains(SDK_VERSION_UNSUPPORTED, ignoreCase = true)) {
                                        baseServiceEffects.emit(RequiresUpgradeError)
                                    } else {
                                        val code = result.error?.i18nCode ?: ""
                                        if (code.contains(SDK_VERSION_UNSUPPORTED, ignoreCase = true)) {
                                            baseServiceEffects.emit(RequiresUpgradeError)
                                        }
                                    }
                                }
                            }
                        } as W
                        is ApiResult.Failure.UnknownFailure -> InvalidResponse(result.error) as W
                        is ApiResult.Failure.ApiFailure -> InvalidResponse(errorResponse = result.error) as W
                    }
                } ?: InvalidResponse(IllegalArgumentException(NULL_RESPONSE_VALUES)) as W
            },
            { exception ->
                if (exception is CancellationException) {
                    // Cancellation is rethrown so runCatching does not swallow coroutine
                    // cancellation.
                    throw exception
                }
                // Only ConnectException thrown from the request or from recovery raises the
                // connectivity effect; other throwables just become an InvalidResponse.
                if (exception is ConnectException) {
                    baseServiceEffects.emit(ConnectivityError)
                }
                InvalidResponse(exception ?: UnknownError()) as W
            }
        )

    suspend fun recoverSession(): ApiResult<GuardianGetSessionResponse, ErrorResponse>? {
        // The email is read before resetSession so the update request carries the address held
        // before the reset. An empty or null email is sent as null.
        val email = authProvider.session.email
        authProvider.resetSession()
        val updateResponse = guardianRestApi.updateSession(GuardianUpdateSessionRequest(if (email.isNullOrEmpty()) {
            null
        } else {
            email
        }, true))
        return if (updateResponse is ApiResult.Success) {
            // The challenge id is stored even when empty, and performRestCall tests it with
            // isBlank after recovery.
            authProvider.updateChallengeId(updateResponse.value.challengeId ?: "")
            if (updateResponse.value.challengeId.isNullOrEmpty().not()) {
                // Reporting a pending challenge as an ApiFailure stops performRestCall from
                // repeating the request.
                ApiResult.apiFailure(ErrorResponse().apply {
                    challengeRequested = updateResponse.value.challengeId
                })
            } else {
                val getSessionResponse = guardianRestApi.getSession()
                if (getSessionResponse is ApiResult.Success) {
                    val sessionInfo = getSessionResponse.value
                    // A response without a session is stored with a default V1Session.
                    authProvider.updateSessionInfo(
                        SessionInfo.composeWith(
                            appEmailId = sessionInfo.appEmailId,
                            session = sessionInfo.session ?: V1Session()
                        )
                    )
                } else
                    authProvider.resetSession()
                // The getSession result is returned whether it succeeded or failed; only success
                // lets performRestCall retry.
                getSessionResponse
            }
        } else {
            // A failed update leaves the session reset and returns an unknown failure, so
            // performRestCall returns the original 401.
            authProvider.resetSession()
            ApiResult.unknownFailure(UnknownServiceException("Unable to update session"))
        }
    }

    companion object {
        const val NULL_RESPONSE_VALUES = "Null response values"
        const val NULL_REQUEST_VALUES = "Null request values"
        const val TOO_MANY_REQUESTS = 429
        const val UNAUTHORIZED = 401
        const val EXPIRED = 410
        const val INVALID = 412
        /**
         * Matched as a case-insensitive substring of the server message or the i18nCode.
         */
        const val SDK_VERSION_UNSUPPORTED = "sdk_version_unsupported"
    }

}
