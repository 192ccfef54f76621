/*
 * Defines one sealed result type per kind of service call, each with a success record that carries
 * that call's payload. InvalidResponse, in the same package, implements every one of these
 * interfaces, so a caller can match a result against its success type and against InvalidResponse.
 * BaseResponseSuccess is a single object for calls whose success carries no data.
 */
package co.zenlara.android.sdk.internal.common.network.model.response

import co.zenlara.android.sdk.internal.common.auth.Session
import co.zenlara.android.sdk.internal.common.network.model.AppIdDetails
import co.zenlara.android.sdk.internal.common.network.model.CartOrderDetails
import co.zenlara.android.sdk.internal.common.network.model.CreditCardInfo
import co.zenlara.android.sdk.internal.common.network.model.OrderItem
import co.zenlara.android.sdk.internal.common.network.model.profile.ProfileDetails

sealed interface BaseResponse
sealed interface OrderResponse
sealed interface SessionResponse
sealed interface PaymentMethodsResponse
sealed interface PhoneResponse
sealed interface AddressResponse
sealed interface ProfileResponse
sealed interface AppResponse
sealed interface ChallengeResponse
sealed interface OrderHistoryResponse
sealed interface ShippingOptionsResponse

object BaseResponseSuccess : BaseResponse

data class OrderResponseSuccess(val cartOrderDetails: CartOrderDetails) : OrderResponse

data class SessionResponseSuccess(val session: Session) : SessionResponse

data class PaymentMethodsSuccess(val paymentMethods: List<CreditCardInfo>) : PaymentMethodsResponse

data class PhoneResponseSuccess(val phoneId: String) : PhoneResponse

data class AddressResponseSuccess(val addressGuid: String) : AddressResponse

data class ProfileResponseSuccess(val profileDetails: ProfileDetails) : ProfileResponse

data class AppResponseSuccess(val appIdDetails: AppIdDetails) : AppResponse

/**
 * challengeId is nullable, so a successful attempt does not by itself give a new challenge id.
 */
data class ChallengeResponseSuccess(val challengeId: String?) : ChallengeResponse

data class OrderHistorySuccess(val orderItems: List<OrderItem>) : OrderHistoryResponse

/**
 * Carries the same CartOrderDetails record as an order success does.
 */
data class ShippingResponseSuccess(val cartOrderDetails: CartOrderDetails) : ShippingOptionsResponse
