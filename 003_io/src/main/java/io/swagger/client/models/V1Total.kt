/*
 * Holds six optional fields, five TypeMoney amounts and the applied V1Credits, each defaulting to
 * null.
 */
package io.swagger.client.models

data class V1Total (

  val subTotal: TypeMoney? = null,

  val total: TypeMoney? = null,

  val taxTotal: TypeMoney? = null,

  val shippingTotal: TypeMoney? = null,

  val discountTotal: TypeMoney? = null,

  val appliedCredits: V1Credits? = null
)
