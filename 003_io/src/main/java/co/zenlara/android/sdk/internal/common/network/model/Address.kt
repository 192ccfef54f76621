/*
 * Holds profile records: a postal and contact address, a phone, the details of an app id, and a
 * single id wrapper. Every field of the first three has a default, so each can be built empty, and
 * PhoneDetails.id mirrors phoneId. The empty companion objects let extension functions be declared
 * on each type.
 */
package co.zenlara.android.sdk.internal.common.network.model

data class Address(
    val addressId: String = "",
    val addressLine1: String = "",
    val addressLine2: String = "",
    val locality: String = "",
    val region: String = "",
    val postalCode: String = "",
    val countryCode: String = "",
    val country: String = "",
    val firstName: String = "",
    val lastName: String = "",
    val email: String = "",
    val phoneNum: String = "",
    val provinceCode: String = "",
    val isDefault: Boolean = false,
) {
    companion object
}

data class PhoneDetails(
    val phoneId: String = "",
    val phoneNumber: String = "",
    val countryCode: String? = null,
    val isDefault: Boolean = false,
    val internationalNumber: String = "",
) {
    /** The phone's id, as the update call names it. */
    val id: String
        get() = phoneId

    companion object
}

data class AppIdDetails(
    val appId: String = "",
    val platform: String = "",
    val country: String = "",
    val description: String = "",
    val logoUrl: String = "",
    val websiteName: String = "",
    val website: String = "",
) {
    companion object
}

/**
 * Wraps one id so it can travel as a request body, as loadCart, loadOrder and deletePaymentMethod
 * take it.
 */
data class SingleId(val id: String)
