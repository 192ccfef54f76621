/*
 * Holds three optional string check results, each null by default.
 */
package io.swagger.client.models

data class V1CardChecks (

    val addressLine1Check: String? = null,

    val addressPostalCodeCheck: String? = null,

    val cvcCheck: String? = null
) {

}
