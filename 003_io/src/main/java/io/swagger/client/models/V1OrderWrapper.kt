/*
 * Holds one order's data as a plain value: its total, item count, created and updated times, type
 * and status, item and payment lists, addresses, discounts, shipping options and several
 * identifiers. Every property is nullable and defaults to null, so an instance can be built from
 * any subset of fields by naming only those.
 */
package io.swagger.client.models

import java.util.Date

/**
 * The generated equals and hashCode compare the Array properties by reference rather than by
 * contents, and copy shares the same array objects.
 */
data class V1OrderWrapper (
        val total: V1Total? = null,
        val itemCount: Int? = null,
        val createdTime: Date? = null,
        val updatedTime: Date? = null,
        val type: V1OrderType? = null,
        val status: V1OrderStatus? = null,
        val orderItems: Array<V1OrderItemWrapper>? = null,
        val orderPayments: Array<V1OrderPayment>? = null,
        val shipTo: V1ProtoAddress? = null,
        val billTo: V1ProtoAddress? = null,
        val discountDetails: Array<V1DiscountDetail>? = null,
        val version: String? = null,
        val shippingOptions: Array<V1ShippingOption>? = null,
        val desiredShippingOption: V1ShippingOption? = null,
        val platformCustomerId: V1PlatformSpecificId? = null,
        val refundedAmount: TypeMoney? = null,
        val billToContact: V1OrderContact? = null,
        val fastAppId: String? = null,
        val storeInfo: V1StoreInfo? = null,
        val timezone: V1TimeZone? = null,
        val checkoutSource: String? = null,
        val externalPaymentMethod: V1PlatformSpecificString? = null,
        val externalOrderSource: V1PlatformSpecificString? = null,
        val fastUserId: String? = null,
        val displayCurrency: String? = null,
        val shortOrderId: String? = null,
        val fastCustomerShipToIds: V1CustomerPreferences? = null
)
