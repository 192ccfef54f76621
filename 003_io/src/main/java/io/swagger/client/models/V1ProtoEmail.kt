/*
 * Immutable email record; all three fields are nullable, defaulting to null.
 */
package io.swagger.client.models

data class V1ProtoEmail (

    val emailId: String? = null,
    val address: String? = null,
    val isDefault: Boolean? = null

)
