/*
 * Describes one discount by its code, money amount, origin, type and platform id, all optional.
 */
package io.swagger.client.models

data class V1DiscountDetail (
    val discountCode: String? = null,
    val amount: TypeMoney? = null,
    val origin: V1DiscountOrigin? = null,
    val displayOnly: Boolean? = null,
    val platformDiscountId: V1PlatformSpecificId? = null,
    val type: V1DiscountType? = null
)
