/*
 * Groups a user with phone, email and address lists plus default selections stored as plain
 * strings; every field is optional and null by default.
 */
package io.swagger.client.models

data class V1ProtoProfile (
    val user: V1ProtoUser? = null,
    val phoneNumbers: kotlin.Array<V1ProtoPhone>? = null,
    val defaultPhoneNumber: kotlin.String? = null,
    val emails: kotlin.Array<V1ProtoEmail>? = null,
    val defaultEmail: kotlin.String? = null,
    val addresses: kotlin.Array<V1ExperianAddress>? = null,
    val defaultShippingAddress: kotlin.String? = null,
    val defaultBillingAddress: kotlin.String? = null,
    val defaultPaymentMethod: kotlin.String? = null,
    val appEmailSelectionId: kotlin.String? = null,
    val isBootstrap: kotlin.Boolean? = null
) {

}
