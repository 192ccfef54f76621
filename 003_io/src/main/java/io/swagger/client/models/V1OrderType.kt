/*
 * Enumerates order kinds: cart, order, return, exchange, credit, refund, or unspecified.
 */
package io.swagger.client.models

enum class V1OrderType {
  ORDER_TYPE_UNSPECIFIED, ORDER_TYPE_CART, ORDER_TYPE_ORDER, ORDER_TYPE_RETURN, ORDER_TYPE_EXCHANGE, ORDER_TYPE_CREDIT, ORDER_TYPE_REFUND
}
