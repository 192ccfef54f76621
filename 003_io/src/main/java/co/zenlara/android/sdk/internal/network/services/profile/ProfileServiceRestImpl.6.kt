package co.zenlara.android.sdk.internal.network.services.profile

import co.zenlara.android.sdk.internal.common.logging.FastLogger
import co.zenlara.android.sdk.internal.common.network.ConnectivityError
import co.zenlara.android.sdk.internal.common.network.RequiresUpgradeError
import co.zenlara.android.sdk.internal.common.network.ServiceError
import co.zenlara.android.sdk.internal.common.network.model.profile.UserDetails
import co.zenlara.android.sdk.internal.common.network.model.response.BaseResponse
import co.zenlara.android.sdk.internal.common.network.model.response.BaseResponseSuccess
import co.zenlara.android.sdk.internal.common.network.model.response.InvalidResponse
import co.zenlara.android.sdk.internal.common.network.services.profile.ProfileService
import co.zenlara.android.sdk.internal.common.utils.exceptions.HttpFailureException
import co.zenlara.android.sdk.internal.network.retrofit.ProfileRestApi
import co.zenlara.android.sdk.internal.network.services.BaseService
import com.slack.eithernet.ApiResult
import io.swagger.client.models.ProfileUpdateUserRequestBody
import io.swagger.client.models.V1UserUpdate
import java.net.ConnectException

internal class ProfileServiceRestImpl(
    private val profileService: ProfileRestApi,
) : BaseService(), ProfileService {

    override suspend fun updateUser(
        userDetails: UserDetails
    ): BaseResponse {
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
            if (response is ApiResult.Failure.HttpFailure && response.code == 401) {
                val recoverResponse = recoverSession()
                when (recoverResponse) {
                    is ApiResult.Success -> {
                        // If recovery succeeds but leaves a challenge pending, the call is not
                        // repeated; the original 401 is returned carrying the challenge id so the
                        // caller can complete it.
                        val challenge = authProvider.session.challengeId
                        if (challenge.isNotBlank()) {
                            response.error?.challengeRequested = challenge
                        } else {
                            // Only one retry is made, and its result replaces the 401. A second
                            // 401 here falls through to the generic HTTP handling below without
                            // another recovery.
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
                        // A challenge reported by the failed recovery is copied onto the original
                        // 401 error, so the caller sees it on the response it actually receives.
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
            response
        }

        return endpointResult.fold(onFailure = { exception ->
            val unpackedException = exception ?: UnknownError()
            if (unpackedException is ConnectException) {
                // A thrown ConnectException emits the same connectivity effect as a NetworkFailure
                // result.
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
                        // 501 and 504 report a service error, while 502 and 503 report a
                        // connectivity error.
                        when (response.code) {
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
                                // The upgrade marker is looked for case-insensitively in the error
                                // message first, then in the i18n code. A missing field counts as
                                // empty and never matches.
                                if ((response.error?.message?.err ?: "").contains("sdk_version_unsupported", ignoreCase = true)) {
                                    baseServiceEffects.emit(RequiresUpgradeError)
                                } else if ((response.error?.i18nCode ?: "").contains("sdk_version_unsupported", ignoreCase = true)) {
                                    baseServiceEffects.emit(RequiresUpgradeError)
                                }
                            }
                        }

                        // Every HTTP failure becomes an InvalidResponse with its status code,
                        // whatever effect was emitted above; an absent message becomes an empty
                        // string.
                        InvalidResponse(HttpFailureException(response.error?.message?.err ?: "", response.code), response.error)
                    }
                    is ApiResult.Failure.UnknownFailure -> InvalidResponse(response.error)
                }
            }
        })
    }

    companion object
}
