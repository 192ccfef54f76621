/*
 * Holds the inputs for a payment, where only processor has a default and may be omitted.
 */
package io.swagger.client.models

data class V1PaymentParams (

        val processor: String? = null,

        val paymentMethod: String,

        val amount: TypeMoney

)
