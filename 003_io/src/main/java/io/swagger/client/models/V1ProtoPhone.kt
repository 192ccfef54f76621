/*
 * Holds one phone entry as an immutable value whose fields are all optional and default to null.
 */
package io.swagger.client.models

data class V1ProtoPhone (
    val phoneId: kotlin.String? = null,
    val number: kotlin.String? = null,
    val countryCode: kotlin.String? = null,
    val isDefault: kotlin.Boolean? = null,
    val name: kotlin.String? = null
) {

}
