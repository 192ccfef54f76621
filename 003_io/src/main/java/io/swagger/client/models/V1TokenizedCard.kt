package io.swagger.client.models

/**
 * Represents a tokenized card.
 * @param expMonth Expiration Month on the card.
 * @param expYear Expiration Year on the card.
 * @param brand Brand of the Card.
 * @param last4 Last 4 digit of the card.
 * @param zipCode Zipcode for the card.
 * @param cardholderName Name of the card holder.
 * @param bin Card bank identifier information.
 * @param country Associated card country.
 * @param currency Associated card currency.
 * @param funding Type of the card.
 * @param checks Represents the result of the card checks.
 */

data class V1TokenizedCard (
    /* Expiration Month on the card. */
    val expMonth: kotlin.String? = null,
    /* Expiration Year on the card. */
    val expYear: kotlin.String? = null,
    /* Brand of the Card. */
    val brand: kotlin.String? = null,
    /* Last 4 digit of the card. */
    val last4: kotlin.String? = null,
    /* Zipcode for the card. */
    val zipCode: kotlin.String? = null,
    /* Name of the card holder. */
    val cardholderName: kotlin.String? = null,
    /* Card bank identifier information. */
    val bin: kotlin.String? = null,
    /* Associated card country. */
    val country: kotlin.String? = null,
    /* Associated card currency. */
    val currency: kotlin.String? = null,
    /* Type of the card. */
    val funding: kotlin.String? = null,
    /* Represents the result of the card checks. */
    val checks: V1CardChecks? = null
) {

}
