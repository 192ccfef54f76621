/*
 * Input with optional id and userId, both null by default.
 */
package io.swagger.client.models

data class V1CancelPaymentRequest (

    val id: String? = null,

    val userId: String? = null
) {

}
