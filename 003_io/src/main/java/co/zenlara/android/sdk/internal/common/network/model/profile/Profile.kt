/*
 * Models the user profile: emails, phones, shipping addresses and cards, each next to the id of
 * its default entry, plus user details and a bootstrap flag. AddressRequestInfo is the body that
 * sets an address on a cart order, with an optional address type.
 */
package co.zenlara.android.sdk.internal.common.network.model.profile

import co.zenlara.android.sdk.internal.common.network.model.Address
import co.zenlara.android.sdk.internal.common.network.model.CreditCardInfo
import co.zenlara.android.sdk.internal.common.network.model.PhoneDetails
import java.util.Date

/**
 * type is a V1AddressType name, such as ADDRESS_TYPE_SHIPPING.
 */
data class AddressType(val type: String)

data class AddressRequestInfo(val cartOrderId: String, val address: Address, val addressType: AddressType? = null)

data class EmailDetails(val address: String, val emailId: String, val isDefault: Boolean)

/**
 * lockedUntilTimeStamp defaults to null, while the other fields default to empty strings.
 */
data class UserDetails(
    val userId: String = "",
    val firstName: String = "",
    val lastName: String = "",
    val lockedUntilTimeStamp: Date? = null,
) {
    companion object
}

/**
 * Each default id is nullable, so a profile can lack a default for any of its lists.
 */
data class ProfileDetails(
    val emails: List<EmailDetails>,
    val defaultEmailId: String?,
    val user: UserDetails,
    val phones: List<PhoneDetails>,
    val defaultPhoneNumberId: String?,
    val shippingAddresses: List<Address>,
    val defaultShippingAddressId: String?,
    val defaultBillingAddressId: String?,
    val creditsCards: List<CreditCardInfo>,
    val defaultCreditCardId: String?,
    val isBootstrap: Boolean,
) {
    companion object
}
