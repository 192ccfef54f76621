package co.zenlara.android.sdk.internal.network.services.profile

import co.zenlara.android.sdk.internal.common.logging.FastLogger
import co.zenlara.android.sdk.internal.common.network.ConnectivityError
import co.zenlara.android.sdk.internal.common.network.RequiresUpgradeError
import co.zenlara.android.sdk.internal.common.network.ServiceError
import co.zenlara.android.sdk.internal.common.network.model.response.ChallengeResponse
import co.zenlara.android.sdk.internal.common.network.model.response.ChallengeResponseSuccess
import co.zenlara.android.sdk.internal.common.network.model.response.InvalidResponse
import co.zenlara.android.sdk.internal.common.network.services.profile.ProfileService
import co.zenlara.android.sdk.internal.common.utils.exceptions.HttpFailureException
import co.zenlara.android.sdk.internal.network.retrofit.GuardianRestApi
import co.zenlara.android.sdk.internal.network.services.BaseService

import com.slack.eithernet.ApiResult

import io.swagger.client.models.GuardianAttemptChallengeRequest

import java.net.ConnectException

internal class ProfileServiceRestImpl(private val guardianService: GuardianRestApi) : BaseService(), ProfileService {

    companion object

    /*
     * Sends the attempt-challenge request, optionally recovers the session on a 401,
     * reports network and server failures, and maps the result to a challenge response.
     */
    override suspend fun attemptChallenge(pin: String, challengeId: String): ChallengeResponse {
        // Any Throwable raised while building or sending the request goes to onFailure and becomes
        // an InvalidResponse instead of propagating.
        runCatching {
            // session recovery on 401 is disabled for this call
            val shouldRecoverSession = false
            val request = GuardianAttemptChallengeRequest(
                pin, challengeId
            )
            var response = guardianService.attemptChallenge(request)
            if (response is ApiResult.Failure.HttpFailure && response.code == 401 && shouldRecoverSession) {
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
                            (response as ApiResult.Failure.HttpFailure).error?.challengeRequested = resp.error?.challengeRequested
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
            // This return leaves attemptChallenge directly, so each ApiResult case maps to exactly
            // one response.
            return when (it) {
                is ApiResult.Success -> {
                    ChallengeResponseSuccess(it.value.challengeId)
                }
                is ApiResult.Failure.NetworkFailure -> {
                    baseServiceEffects.emit(ConnectivityError)
                    InvalidResponse(it.error)
                }
                is ApiResult.Failure.ApiFailure -> {
                    // ApiFailure carries no exception, only the decoded error body.
                    InvalidResponse(null, it.error)
                }
                is ApiResult.Failure.HttpFailure -> {
                    // A missing error body or message becomes an empty string, so the version
                    // checks below do not match and the exception carries an empty message.
                    val errorMessage = it.error?.message?.err ?: ""
                    // Status codes take precedence: 501 and 504 emit ServiceError and 502–503 emit
                    // ConnectivityError. Only other codes are checked for
                    // "sdk_version_unsupported", case-insensitively, first in the message and then
                    // in i18nCode.
                    if (it.code == 501) {
                        baseServiceEffects.emit(ServiceError)
                    } else if (it.code in 502..503) {
                        baseServiceEffects.emit(ConnectivityError)
                    } else if (it.code == 504) {
                        baseServiceEffects.emit(ServiceError)
                    } else if (errorMessage.contains("sdk_version_unsupported", true)) {
                        baseServiceEffects.emit(RequiresUpgradeError)
                    } else if ((it.error?.i18nCode ?: "").contains("sdk_version_unsupported", true)) {
                        baseServiceEffects.emit(RequiresUpgradeError)
                    }
                    // Whatever effect was emitted, the caller always gets an InvalidResponse
                    // carrying the message, the status code and the error body.
                    InvalidResponse(HttpFailureException(errorMessage, it.code), it.error)
                }
                is ApiResult.Failure.UnknownFailure -> {
                    InvalidResponse(it.error)
                }
            }
        }.onFailure {
            // Only ConnectException also emits a connectivity effect; other exceptions are just
            // wrapped.
            if (it is ConnectException) {
                baseServiceEffects.emit(ConnectivityError)
            }
            return InvalidResponse(it)
        }
        return InvalidResponse(IllegalArgumentException("Null response values"))
    }

}
