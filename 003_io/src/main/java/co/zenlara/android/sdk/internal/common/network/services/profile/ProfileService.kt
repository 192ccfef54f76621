/*
 * Declares the suspending calls on the user's profile and session: email, phone, address and card
 * records, user details, the session with its PIN challenge, and app id checks. Phone and address
 * calls take the user id as an extra argument, while card calls take the whole CreditCardInfo.
 * Creating a phone or address returns the new id through PhoneResponseSuccess or
 * AddressResponseSuccess, while their updates and deletes return only a BaseResponse.
 */
package co.zenlara.android.sdk.internal.common.network.services.profile

import co.zenlara.android.sdk.internal.common.network.model.Address
import co.zenlara.android.sdk.internal.common.network.model.CreditCardInfo
import co.zenlara.android.sdk.internal.common.network.model.PhoneDetails
import co.zenlara.android.sdk.internal.common.network.model.SingleId
import co.zenlara.android.sdk.internal.common.network.model.profile.UserDetails
import co.zenlara.android.sdk.internal.common.network.model.response.AddressResponse
import co.zenlara.android.sdk.internal.common.network.model.response.AppResponse
import co.zenlara.android.sdk.internal.common.network.model.response.BaseResponse
import co.zenlara.android.sdk.internal.common.network.model.response.ChallengeResponse
import co.zenlara.android.sdk.internal.common.network.model.response.PaymentMethodsResponse
import co.zenlara.android.sdk.internal.common.network.model.response.PhoneResponse
import co.zenlara.android.sdk.internal.common.network.model.response.ProfileResponse
import co.zenlara.android.sdk.internal.common.network.model.response.SessionResponse

interface ProfileService {
    suspend fun saveEmail(email: String): SessionResponse
    suspend fun deleteEmail(emailId: String): BaseResponse
    /**
     * email may be null; the success, like that of getSession, carries a Session.
     */
    suspend fun updateSession(email: String?, skipBootstrapChallenge: Boolean): SessionResponse
    suspend fun getSession(): SessionResponse
    suspend fun updateUser(userDetails: UserDetails): BaseResponse
    suspend fun createPhone(phoneDetails: PhoneDetails, userId: String): PhoneResponse
    suspend fun updatePhone(phoneDetails: PhoneDetails, userId: String): BaseResponse
    suspend fun deletePhone(phoneId: String, userId: String): BaseResponse
    /**
     * Create and edit both return the card list through PaymentMethodsSuccess, while delete
     * returns a BaseResponse.
     */
    suspend fun createPaymentMethod(creditCardInfo: CreditCardInfo): PaymentMethodsResponse
    suspend fun editPaymentMethod(creditCardInfo: CreditCardInfo): PaymentMethodsResponse
    suspend fun deletePaymentMethod(paymentId: SingleId): BaseResponse
    suspend fun createAddress(address: Address, userId: String): AddressResponse
    suspend fun deleteAddress(addressId: String, userId: String): BaseResponse
    suspend fun loadProfile(): ProfileResponse
    suspend fun updateAddress(address: Address, userId: String): BaseResponse
    suspend fun loadPaymentMethods(): PaymentMethodsResponse
    /**
     * It sends the typed pin with the challenge id, such as the one AuthProvider holds after
     * updateChallengeId.
     */
    suspend fun attemptChallenge(pin: String, challengeId: String): ChallengeResponse
    suspend fun deactivateUserSession(sessionId: String): BaseResponse
    suspend fun validateAppId(appId: SingleId): AppResponse
}
