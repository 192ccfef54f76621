/*
 * Carries a payment method id and a user id, both optional and null by default.
 */
package io.swagger.client.models

data class V1SetDefaultPaymentMethodRequest (
                                             val id: String? = null,
                                             val userId: String? = null
                                            ) {

}
