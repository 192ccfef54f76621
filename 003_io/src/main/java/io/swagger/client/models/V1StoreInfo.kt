/*
 * Holds a store's optional name, URL and logo URL, each defaulting to null; equality compares all
 * three.
 */
package io.swagger.client.models

data class V1StoreInfo (
    val storeName: kotlin.String? = null,
    val storeUrl: kotlin.String? = null,
    val logoUrl: kotlin.String? = null
) {

}
