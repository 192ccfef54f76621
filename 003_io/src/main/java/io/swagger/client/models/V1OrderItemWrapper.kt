package io.swagger.client.models

import java.util.Date

/**
 * v1 OrderItemWrapper
 *
 * @param itemId Item Id
 * @param parentOrderItemId Parent order item Id
 * @param orderId Order Id
 * @param childOrderItems Child order items
 * @param total Item total
 * @param itemCount Number of items
 * @param createdTime Time the item was created
 * @param updatedTime Time the item was updated
 * @param platformItemId Platform Item Id
 * @param platformVariantId Platform Variant Id
 * @param platformProductId Platform Product Id
 * @param platformSku Platform SKU
 * @param discountDetails Discount details
 * @param version Version
 * @param optionValues Option values
 * @param itemDetails Item details
 * @param unitPrice Unit price
 */
data class V1OrderItemWrapper (
  
  /* Item Id */
  val itemId: V1OrderItemId? = null,
  /* Parent order item Id */
  val parentOrderItemId: V1OrderItemId? = null,
  /* Order Id */
  val orderId: V1OrderId? = null,
  /* Child order items */
  val childOrderItems: Array<V1OrderItemWrapper>? = null,
  /* Item total */
  val total: V1Total? = null,
  /* Number of items */
  val itemCount: Int? = null,
  /* Time the item was created */
  val createdTime: Date? = null,
  /* Time the item was updated */
  val updatedTime: Date? = null,
  /* Platform Item Id */
  val platformItemId: V1PlatformOrderItemId? = null,
  /* Platform Variant Id */
  val platformVariantId: V1PlatformSpecificId? = null,
  /* Platform Product Id */
  val platformProductId: V1PlatformSpecificId? = null,
  /* Platform SKU */
  val platformSku: V1PlatformSpecificId? = null,
  /* Discount details */
  val discountDetails: Array<V1DiscountDetail>? = null,
  /* Version */
  val version: String? = null,
  /* Option values */
  val optionValues: Array<V1ProductOption>? = null,
  /* Item details */
  val itemDetails: V1ItemDetails? = null,
  /* Unit price */
  val unitPrice: TypeMoney? = null

) {

}
