package co.zenlara.android.sdk.internal.common.network.model

/**
 * A payment card. cardNumber and cvcValue are the raw values typed in, which only go to the vault;
 * cardToken and cvcToken are what the vault gives back for them.
 */
data class CreditCardInfo(
    val isDefault: Boolean = false,
    val id: String = "",
    val suffix: String = "",
    val cardHolderName: String = "",
    val expMonth: String = "",
    val expYear: String = "",
    val billingPostalCode: String = "",
    val billingCountryCode: String = "",
    val currency: String = "",
    val brand: String = "",
    val cardNumber: String = "",
    val cvcValue: String = "",
    val cvcToken: String = "",
    val cardToken: String = "",
    val isTokenized: Boolean = false,
) {
    /** The same values under the names the payment calls read them by. */
    val paymentInfoId: String
        get() = id
    val cardholderName: String
        get() = cardHolderName
    val zipCode: String
        get() = billingPostalCode
    val country: String
        get() = billingCountryCode

    companion object
}
