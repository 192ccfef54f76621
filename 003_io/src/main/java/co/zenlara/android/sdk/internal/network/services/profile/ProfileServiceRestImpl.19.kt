package co.zenlara.android.sdk.internal.network.services.profile

import co.zenlara.android.sdk.internal.common.logging.FastLogger
import co.zenlara.android.sdk.internal.common.network.ConnectivityError
import co.zenlara.android.sdk.internal.common.network.RequiresUpgradeError
import co.zenlara.android.sdk.internal.common.network.ServiceError
import co.zenlara.android.sdk.internal.common.network.model.profile.ProfileDetails
import co.zenlara.android.sdk.internal.common.network.model.response.InvalidResponse
import co.zenlara.android.sdk.internal.common.network.model.response.ProfileResponse
import co.zenlara.android.sdk.internal.common.network.model.response.ProfileResponseSuccess
import co.zenlara.android.sdk.internal.common.network.services.profile.ProfileService
import co.zenlara.android.sdk.internal.common.utils.exceptions.HttpFailureException
import co.zenlara.android.sdk.internal.network.rest.composeWith
import co.zenlara.android.sdk.internal.network.retrofit.ProfileRestApi
import co.zenlara.android.sdk.internal.network.services.BaseService

import com.slack.eithernet.ApiResult.Failure.ApiFailure
import com.slack.eithernet.ApiResult.Failure.HttpFailure
import com.slack.eithernet.ApiResult.Failure.NetworkFailure
import com.slack.eithernet.ApiResult.Failure.UnknownFailure
import com.slack.eithernet.ApiResult.Success

import java.net.ConnectException

/**
 * Profile service backed by the REST API. Loads the user profile, recovering an
 * expired session, and maps the outcome onto a ProfileResponse while emitting
 * matching service effects.
 */
internal class ProfileServiceRestImpl(
    private val profileService: ProfileRestApi,
) : BaseService(), ProfileService {

    override suspend fun loadProfile(): ProfileResponse {
        val response = runCatching {
            var result = profileService.getProfile()

            // A 401 triggers one session recovery and at most one retry. Any other failure, or a
            // second 401, falls through to the mapping below.
            if (result is HttpFailure && result.code == 401) {
                val refreshResult = recoverSession()

                if (refreshResult is Success) {
                    // If recovery leaves a challenge pending, the profile is not fetched again.
                    // The original 401 is returned with the challenge id attached to its error.
                    if (authProvider.session.challengeId.isNotBlank()) {
                        result.error?.apply { challengeRequested = authProvider.session.challengeId }
                    } else {
                        result = profileService.getProfile()
                    }
                } else {
                    if (refreshResult is ApiFailure) {
                        // Only a non-empty challenge from the failed refresh is copied. The result
                        // is still the original 401.
                        if (!refreshResult.error?.challengeRequested.isNullOrEmpty()) {
                            result.error?.apply { challengeRequested = refreshResult.error?.challengeRequested }
                        }
                    }
                    FastLogger.i("Unable to recover session")
                }
            }
            result
        }.getOrElse { err ->
            return (when (err) {
                is ConnectException -> {
                    // Only ConnectException emits a connectivity effect. Other exceptions are
                    // returned silently.
                    baseServiceEffects.emit(ConnectivityError)
                    InvalidResponse(err)
                }

                else -> {
                    InvalidResponse(err)
                }
            })
        }

        return when (response) {
            is Success -> {
                // A success without a user is treated as invalid.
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
                // A missing error body gives "", which never matches the marker and becomes the
                // exception message.
                val errString = response.error?.message?.err.orEmpty()
                // The first matching branch wins, so a 501 to 504 never emits RequiresUpgradeError
                // even if the body names sdk_version_unsupported. Any other code, such as 500,
                // emits nothing unless the message or i18nCode matches.
                when {
                    response.code == 501 -> {
                        baseServiceEffects.emit(ServiceError)
                    }
                    response.code in 502..503 -> {
                        baseServiceEffects.emit(ConnectivityError)
                    }
                    response.code == 504 -> {
                        baseServiceEffects.emit(ServiceError)
                    }
                    errString.contains("sdk_version_unsupported", ignoreCase = true) -> {
                        baseServiceEffects.emit(RequiresUpgradeError)
                    }
                    response.error?.i18nCode.orEmpty().contains("sdk_version_unsupported", ignoreCase = true) -> {
                        baseServiceEffects.emit(RequiresUpgradeError)
                    }
                }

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

    companion object

}
