/*
 * Pairs the remaining time, kept as text, with the checkout Date; both are optional.
 */
package io.swagger.client.models

data class V1AutomaticCheckoutTimer (
    val timeLeft: String? = null,
    val checkoutTime: java.util.Date? = null
) {

}
