/*
 * Requests a password-reset token from the guardian REST API and turns every outcome into a
 * FastApiResult. A successful call yields an InitiateResponse carrying the challenge id. Each
 * failure kind becomes a profile error value, and some also emit a connectivity, service or
 * upgrade effect. The request is built from ResetParams and the app id, then run inside
 * runCatching. The result is folded so that both returned ApiResult failures and thrown exceptions
 * end as a result rather than propagating.
 */
package co.zenlara.android.sdk.internal.network.services.profile

import co.zenlara.android.sdk.internal.common.logging.FastLogger
import co.zenlara.android.sdk.internal.common.network.ConnectivityError
import co.zenlara.android.sdk.internal.common.network.RequiresUpgradeError
import co.zenlara.android.sdk.internal.common.network.ServiceError
import co.zenlara.android.sdk.internal.common.network.model.AppIdDetails
import co.zenlara.android.sdk.internal.common.network.model.SingleId
import co.zenlara.android.sdk.internal.common.network.model.response.AppResponse
import co.zenlara.android.sdk.internal.common.network.model.response.AppResponseSuccess
import co.zenlara.android.sdk.internal.common.network.model.response.InvalidResponse
import co.zenlara.android.sdk.internal.common.network.services.profile.ProfileService
import co.zenlara.android.sdk.internal.common.utils.exceptions.HttpFailureException
import co.zenlara.android.sdk.internal.network.rest.composeWith
import co.zenlara.android.sdk.internal.network.retrofit.GuardianRestApi
import co.zenlara.android.sdk.internal.network.services.BaseService
import com.slack.eithernet.ApiResult
import java.io.IOException
import java.net.ConnectException
import java.net.UnknownHostException
import javax.inject.Inject

class ProfileServiceRestImpl @Inject constructor() : BaseService(), ProfileService {
    companion object {
        internal const val DEFAULT_BUCKET = "default"
        /**
         * Token length sent for every reset method except Email, which sends null instead.
         */
        internal const val RESET_TOKEN_LENGTH = 20
    }

    /**
     * Resolved once, when the instance is constructed, from the holder that BaseService provides.
     */
    private val guardianService: GuardianRestApi = retrofitRestApiHolder.guardianRestApi

    override suspend fun getResetToken(params: ResetParams): FastApiResult<InitiateResponse> {
        // The !! throws NullPointerException if no app id is set. Because this is outside
        // runCatching, that exception reaches the caller before any request is made.
        val appIdStr = appId()!!
        // tokenType is the reset method's name in lower case, and tokenValue is its value.
        val resetParams = ResetTokenParams(
            tokenType = params.resetMethod.name.lowercase(),
            tokenValue = params.resetMethod.value,
            tokenLength = if (params.resetMethod == Email) null else RESET_TOKEN_LENGTH,
            appId = appIdStr
        )

        // runCatching captures anything thrown by the request or by retryOnUnauthorized, so that
        // the onFailure branch below can map it.
        val result = runCatching {
            guardianService.getPasswordResetToken(resetParams).retryOnUnauthorized()
        }.defaultOnFailure { resp ->
            if (!isParameterizedTest()) {
                // Logging is skipped when running under parameterized tests.
                FastLogger.w(resp)
            }
            resp.onConnectionFailure()
            // The fresh IOException has a null message. If this value reaches the NetworkFailure
            // branch, it matches IOException and becomes "Unknown error(IO)" with code 0.
            ApiResult.Failure.NetworkFailure(IOException())
        }.fold(
            onSuccess = { response ->

                when (response) {
                    is ApiResult.Success -> {
                        FastApiResult.Success(InitiateResponse(challengeId = response.value.challengeId))
                    }
                    is ApiResult.Failure.NetworkFailure -> {
                        // ConnectivityError is emitted for every network failure before the error
                        // is mapped.
                        emitEffect(ConnectivityError)
                        // UnknownHostException is a subclass of IOException, so it must be tested
                        // first or it would take the IO message. Non-HTTP errors use code 0.
                        when (val e = response.error) {
                            is UnknownHostException -> {
                                ProfileUnknownError(e.message ?: "Unknown error(channel)", 0)
                            }
                            is IOException -> {
                                ProfileUnknownError(e.message ?: "Unknown error(IO)", 0)
                            }
                            else -> {
                                val error = response.error.localizedMessage ?: "Unknown error"
                                ProfileUnknownError(error, 0)
                            }
                        }
                    }

                    is ApiResult.Failure.UnknownFailure -> ProfileUnknownError(
                        response.error.localizedMessage
                            ?: "Unknown error(UnknownFailure)", 0
                    )
                    is ApiResult.Failure.HttpFailure -> {
                        val error = response.error
                        val code = response.code
                        // With no error body the message is "". With a body but no message.err, it
                        // is "Something went wrong".
                        val message = error?.let {
                            it.message?.err ?: "Something went wrong"
                        } ?: ""

                        // Only the first matching case emits, so a 503 that also says
                        // sdk_version_unsupported emits just ConnectivityError. Codes such as 500
                        // with no upgrade marker emit nothing.
                        when {
                            code == 501 -> emitEffect(ServiceError)
                            code in 502..503 -> emitEffect(ConnectivityError)
                            code == 504 -> emitEffect(ServiceError)
                            message.contains("sdk_version_unsupported", true) -> emitEffect(RequiresUpgradeError)
                            error?.i18nCode.orEmpty().contains("sdk_version_unsupported", true) -> emitEffect(RequiresUpgradeError)
                        }

                        // The HTTP failure is returned whether or not an effect was emitted.
                        ProfileHttpFailure(HttpFailureException(message, code), error)
                    }

                    is ApiResult.Failure.ApiFailure -> NoResetTokenError
                }
            },
            onFailure = {
                when (it) {
                    is ConnectException -> {
                        // A thrown ConnectException emits ConnectivityError. All other throwables
                        // map silently, with an empty message when none exists.
                        emitEffect(ConnectivityError)
                        val error = it.localizedMessage.orEmpty()
                        ProfileUnknownError(error, 0)
                    }
                    else -> ProfileUnknownError(it.localizedMessage.orEmpty(), 0)
                }
            }
        )


        return result
    }

}
