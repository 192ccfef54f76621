/*
 * Address kinds used by V1AddressIdUpdateRequest; ordinals follow declaration order, so the
 * unspecified value is zero.
 */
package io.swagger.client.models

/**
*
* Values: ADDRESS_TYPE_UNSPECIFIED,ADDRESS_TYPE_BILLING,ADDRESS_TYPE_SHIPPING,ADDRESS_TYPE_RETURNING
*/
enum class V1AddressType {
    ADDRESS_TYPE_UNSPECIFIED,
    ADDRESS_TYPE_BILLING,
    ADDRESS_TYPE_SHIPPING,
    ADDRESS_TYPE_RETURNING;}
