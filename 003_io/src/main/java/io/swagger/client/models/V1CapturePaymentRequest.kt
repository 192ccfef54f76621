/*
 * Input where id, amount and userId are all optional and null by default.
 */
package io.swagger.client.models

data class V1CapturePaymentRequest (

    val id: String? = null,

    val amount: TypeMoney? = null,

    val userId: String? = null
) {

}
