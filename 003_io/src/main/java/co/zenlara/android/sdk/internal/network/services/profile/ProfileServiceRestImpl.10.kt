package co.zenlara.android.sdk.internal.network.services.profile

import co.zenlara.android.sdk.internal.common.logging.FastLogger
import co.zenlara.android.sdk.internal.common.network.ConnectivityError
import co.zenlara.android.sdk.internal.common.network.RequiresUpgradeError
import co.zenlara.android.sdk.internal.common.network.ServiceError
import co.zenlara.android.sdk.internal.common.network.model.response.BaseResponse
import co.zenlara.android.sdk.internal.common.network.model.response.BaseResponseSuccess
import co.zenlara.android.sdk.internal.common.network.model.response.InvalidResponse
import co.zenlara.android.sdk.internal.common.network.services.profile.ProfileService
import co.zenlara.android.sdk.internal.common.utils.exceptions.HttpFailureException
import co.zenlara.android.sdk.internal.network.retrofit.ProfileRestApi
import co.zenlara.android.sdk.internal.network.services.BaseService

import com.slack.eithernet.ApiResult

import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.HttpURLConnection.HTTP_BAD_GATEWAY
import java.net.HttpURLConnection.HTTP_UNAVAILABLE

import javax.inject.Inject

class ProfileServiceRestImpl @Inject constructor(private val profileService: ProfileRestApi) : BaseService(), ProfileService {

	companion object

	override suspend fun deletePhone(
		phoneId: String,
		userId: String
	): BaseResponse {

		val result = try {
			val deletePhoneResult = profileService.deletePhone(userId, phoneId)

			// On a 401 the session is recovered and the call repeated, unless a challenge is pending
			when (deletePhoneResult) {
				is ApiResult.Failure.HttpFailure -> {
					if (deletePhoneResult.code == 401) {
						val refreshToken = recoverSession()
						if (refreshToken is ApiResult.Success) {
							// A pending challenge takes priority over retrying: the original 401
							// failure is returned with the challenge id attached, so the caller
							// can complete the challenge first.
							if (authProvider.session.challengeId.isNotBlank()) {
								deletePhoneResult.error?.challengeRequested = authProvider.session.challengeId
								deletePhoneResult
							} else {
								// The call is retried only once, and the retry's result is not
								// checked for another 401.
								profileService.deletePhone(userId, phoneId)
							}
						} else {
							if (refreshToken is ApiResult.Failure.ApiFailure) {
								// A challenge raised while refreshing the session is copied onto
								// the original failure, because that failure is what gets
								// returned.
								if (!refreshToken.error?.challengeRequested.isNullOrEmpty()) {
									deletePhoneResult.error?.challengeRequested = refreshToken.error?.challengeRequested
								}
							}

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
			// Only ConnectException emits a connectivity effect; any other throwable is returned
			// as an invalid response without one.
			if (exp is ConnectException)
				baseServiceEffects.emit(ConnectivityError)
			return InvalidResponse(exp)
		}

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
				val errCode = result.error?.i18nCode.orEmpty()

				when (code) {
					HttpURLConnection.HTTP_NOT_IMPLEMENTED -> baseServiceEffects.emit(ServiceError)
					HTTP_BAD_GATEWAY, HTTP_UNAVAILABLE -> baseServiceEffects.emit(ConnectivityError)
					HttpURLConnection.HTTP_GATEWAY_TIMEOUT -> baseServiceEffects.emit(ServiceError)
					else -> {
						// The upgrade check runs only for codes other than 501–504. A match on
						// either the message or the i18n code is enough, ignoring case.
						if (errMsg.contains("sdk_version_unsupported", true))
							baseServiceEffects.emit(RequiresUpgradeError)
						else if (errCode.contains("sdk_version_unsupported", true))
							baseServiceEffects.emit(RequiresUpgradeError)
					}
				}

				InvalidResponse(
					HttpFailureException(errMsg, code), result.error
				)
			}

			is ApiResult.Failure.UnknownFailure -> {
				InvalidResponse(result.error)
			}

			is ApiResult.Failure.ApiFailure -> {
				// ApiFailure carries no throwable, only the error body.
				InvalidResponse(null, result.error)
			}
		}
	}

}
