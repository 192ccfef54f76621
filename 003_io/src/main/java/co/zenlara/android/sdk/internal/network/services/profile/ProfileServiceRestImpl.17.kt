package co.zenlara.android.sdk.internal.network.services.profile

import co.zenlara.android.sdk.internal.common.logging.FastLogger
import co.zenlara.android.sdk.internal.common.network.ConnectivityError
import co.zenlara.android.sdk.internal.common.network.RequiresUpgradeError
import co.zenlara.android.sdk.internal.common.network.ServiceError
import co.zenlara.android.sdk.internal.common.network.model.Address
import co.zenlara.android.sdk.internal.common.network.model.response.AddressResponse
import co.zenlara.android.sdk.internal.common.network.model.response.AddressResponseSuccess
import co.zenlara.android.sdk.internal.common.network.model.response.InvalidResponse
import co.zenlara.android.sdk.internal.common.network.services.profile.ProfileService
import co.zenlara.android.sdk.internal.common.utils.exceptions.HttpFailureException
import co.zenlara.android.sdk.internal.network.rest.toExperianAddress
import co.zenlara.android.sdk.internal.network.retrofit.ProfileRestApi
import co.zenlara.android.sdk.internal.network.services.BaseService
import com.slack.eithernet.ApiResult.Failure.ApiFailure
import com.slack.eithernet.ApiResult.Failure.HttpFailure
import com.slack.eithernet.ApiResult.Failure.NetworkFailure
import com.slack.eithernet.ApiResult.Failure.UnknownFailure
import com.slack.eithernet.ApiResult.Success
import java.net.ConnectException

class ProfileServiceRestImpl(
    private val profileService: ProfileRestApi
) : BaseService(), ProfileService {

    companion object

    /**
     * saves an address via profile service
     * @param userId id of user associated with address
     * @return either a success with an address id or an error response
     */
    override suspend fun createAddress(
        address: Address,
        userId: String
    ): AddressResponse = runCatching {
        val result = profileService.createAddress(
            userId,
            address.toExperianAddress()
        )
        if (result is HttpFailure && result.code == 401) {
            when (val response = recoverSession()) {
                is Success -> {
                    // A blank challengeId means recovery finished without a pending challenge, so
                    // the call is retried once. The retry's result is used as is, even another
                    // 401.
                    if (authProvider.session.challengeId.isBlank()) {
                        // session recovered without a pending challenge, so the call is retried
                        profileService.createAddress(
                            userId,
                            address.toExperianAddress()
                        )
                    } else {
                        // A pending challenge is attached to the original 401 error so callers can
                        // act on it instead of retrying.
                        result.error?.challengeRequested = authProvider.session.challengeId
                        result
                    }
                }
                else -> {
                    // A failed recovery that carries a challenge copies it onto the original 401
                    // error, which is then returned.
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
        // A ConnectException thrown outside the ApiResult still emits ConnectivityError before
        // fold maps it to InvalidResponse.
        if (it is ConnectException) {
            baseServiceEffects.emit(ConnectivityError)
        }
    }.fold(
        onSuccess = { response ->
            when (response) {
                is Success -> response.value.addressId?.let {
                    // A success without an addressId is turned into InvalidResponse.
                    AddressResponseSuccess(addressGuid = it)
                } ?: InvalidResponse(IllegalArgumentException("Null response values"))

                is NetworkFailure -> {
                    baseServiceEffects.emit(ConnectivityError)
                    InvalidResponse(cause = response.error)
                }

                is HttpFailure -> {
                    when (response.code) {
                        // 501 and 504 emit ServiceError; 502 and 503 emit ConnectivityError, since
                        // the range excludes 504.
                        501 -> baseServiceEffects.emit(ServiceError)

                        in 502 until 504 -> baseServiceEffects.emit(ConnectivityError)

                        504 -> baseServiceEffects.emit(ServiceError)

                        else -> {
                            // For other codes, "sdk_version_unsupported" in either the error text
                            // or the i18n code, ignoring case, emits RequiresUpgradeError.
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

                    // Whatever effect was emitted, every HTTP failure still returns
                    // InvalidResponse carrying the status code and error body.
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
}
