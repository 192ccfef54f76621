/*
 * Lists kinds of discount, with the UNSPECIFIED constant first at ordinal zero.
 */
package io.swagger.client.models

enum class V1DiscountType {
    DISCOUNT_TYPE_UNSPECIFIED,
    DISCOUNT_TYPE_MISC,
    DISCOUNT_TYPE_REGULAR,
    DISCOUNT_TYPE_SHIPPING,
    DISCOUNT_TYPE_HANDLING,
    DISCOUNT_TYPE_WRAPPING
}
