/*
 * Card input with five required strings, while cardholderName, country and currency are optional
 * and null by default.
 */
package io.swagger.client.models

data class V1CardParams (

    val cardNumberToken: String,

    val cardCvcToken: String,

    val cardholderName: String? = null,

    val expMonth: String,

    val expYear: String,

    val zipCode: String,

    val country: String? = null,

    val currency: String? = null
) {

}
