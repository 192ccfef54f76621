package io.swagger.client.models

/**
 * v1 Order Payment
 *
 * @param amount Payment amount
 * @param paymentMethod Payment method
 * @param coinTransactionId Coin transaction Id
 */
data class V1OrderPayment (
  
  /* Payment amount */
  val amount: TypeMoney? = null,
  /* Payment method */
  val paymentMethod: V1PaymentMethod? = null,
  /* Coin transaction Id */
  val coinTransactionId: String? = null

) {

}
