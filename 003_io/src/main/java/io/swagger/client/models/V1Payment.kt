/*
 * Holds one payment record as an immutable value. Each amount appears twice: once as a TypeMoney
 * value and once as a String field named in cents, so callers must parse those strings before
 * doing arithmetic.
 */
package io.swagger.client.models

/**
 * Every property is nullable and defaults to null, so callers can pass any subset by named
 * arguments. As a data class, its equals, hashCode, toString and copy cover all constructor
 * properties, including the metadata map and Date fields.
 */
data class V1Payment (
    val id: String? = null,
    val userId: String? = null,
    val processor: String? = null,
    val paymentMethod: String? = null,
    val orderId: String? = null,
    val amount: TypeMoney? = null,
    val amountInCents: String? = null,
    val captureAmount: TypeMoney? = null,
    val captureAmountInCents: String? = null,
    val app: String? = null,
    val threeDSecureRedirectUrl: String? = null,
    val threeDSecureReturnUrl: String? = null,
    val metadata: kotlin.collections.Map<kotlin.String, kotlin.String>? = null,
    val retryCount: Int? = null,
    val requestRaw: String? = null,
    val responseRaw: String? = null,
    val status: String? = null,
    val version: String? = null,
    val createdOn: java.util.Date? = null,
    val updatedOn: java.util.Date? = null,
    val retryable: Boolean? = null,
    val confirmed: Boolean? = null,
    val captured: Boolean? = null,
    val declineCode: String? = null,
    val feesInCents: String? = null,
    val canceledOn: java.util.Date? = null,
    val displayStatus: String? = null,
    val refundAmountInCents: String? = null,
    val refundAmount: TypeMoney? = null,
    val paymentMethodDetails: V1PaymentMethod? = null,
    val processorObjId: String? = null,
    val declineMessage: String? = null,
    val processorChargeId: String? = null
)
