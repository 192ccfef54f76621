/*
 * Lists where a discount came from, with the UNSPECIFIED constant first at ordinal zero.
 */
package io.swagger.client.models

enum class V1DiscountOrigin {
    DISCOUNT_ORIGIN_UNSPECIFIED,
    DISCOUNT_ORIGIN_USER,
    DISCOUNT_ORIGIN_FAST,
    DISCOUNT_ORIGIN_VENDOR
}
