package co.zenlara.android.sdk.internal.network.services.profile

import co.zenlara.android.sdk.internal.common.logging.FastLogger
import co.zenlara.android.sdk.internal.common.network.ConnectivityError
import co.zenlara.android.sdk.internal.common.network.RequiresUpgradeError
import co.zenlara.android.sdk.internal.common.network.ServiceError
import co.zenlara.android.sdk.internal.common.network.model.PhoneDetails
import co.zenlara.android.sdk.internal.common.network.model.response.BaseResponse
import co.zenlara.android.sdk.internal.common.network.model.response.BaseResponseSuccess
import co.zenlara.android.sdk.internal.common.network.model.response.InvalidResponse
import co.zenlara.android.sdk.internal.common.network.services.profile.ProfileService
import co.zenlara.android.sdk.internal.common.utils.exceptions.HttpFailureException
import co.zenlara.android.sdk.internal.network.retrofit.ProfileRestApi
import co.zenlara.android.sdk.internal.network.services.BaseService

import com.slack.eithernet.ApiResult
import io.swagger.client.models.ProfileUpdatePhoneRequestBody

import java.net.ConnectException
import java.util.Locale

// Holds the updatePhone call: it runs the request, recovers an expired session when
// the server answers 401, and maps each kind of failure to the matching effect and response.
internal class ProfileServiceRestImpl(
    private val profileService: ProfileRestApi
) : BaseService(), ProfileService {

    override suspend fun updatePhone(phoneDetails: PhoneDetails, userId: String): BaseResponse {
        val internationalNumber = phoneDetails.internationalNumber
        // Locale.ROOT keeps the uppercasing independent of the device locale. A null code is sent
        // as an empty string.
        val countryCode = phoneDetails.countryCode?.uppercase(Locale.ROOT) ?: ""
        val request = ProfileUpdatePhoneRequestBody(
            internationalNumber,
            countryCode,
            phoneDetails.isDefault
        )
        val result = try {
            val response = profileService.updatePhone(userId, phoneDetails.id, request)
            if (response is ApiResult.Failure.HttpFailure && response.code == 401) {
                when (val recovered = recoverSession()) {
                    is ApiResult.Success -> {
                        // A pending challenge is copied onto the original 401 error and that 401
                        // is returned without a retry, so the caller sees the challenge. If the
                        // error body is null, nothing is recorded.
                        if (authProvider.getSession().challengeId.isNotBlank()) {
                            response.error?.challengeRequested = authProvider.getSession().challengeId
                            response
                        } else {
                            // Session recovered without a pending challenge: retry the call once.
                            profileService.updatePhone(userId, phoneDetails.id, request)
                        }
                    }
                    is ApiResult.Failure.ApiFailure -> {
                        // A challenge from the failed recovery replaces the original error's field
                        // only when it is non-empty.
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
            // Only a ConnectException emits ConnectivityError. Any other throwable returns
            // InvalidResponse with no effect and skips the mapping below.
            when (throwable) {
                is ConnectException -> baseServiceEffects.emit(ConnectivityError)
            }
            return InvalidResponse(throwable, null)
        }

        // A retried call is mapped here too. A second 401 is not recovered again and falls into
        // the HTTP failure branch.
        return when (result) {
            is ApiResult.Success -> {
                // Only an explicit true counts as success. False or null give InvalidResponse.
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
                // 501 and 504 emit ServiceError, 502 and 503 emit ConnectivityError. Other codes,
                // including 500, are only checked for the upgrade marker.
                when (code) {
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
                        // The message is checked before i18nCode, both case-insensitively. At most
                        // one RequiresUpgradeError is emitted.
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
                // Every HTTP failure ends in InvalidResponse, whether or not an effect was
                // emitted.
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

    companion object
}
