/*
 * Carries one optional email id, null by default.
 */
package io.swagger.client.models

data class V1EmailIdUpdateRequest (
    val emailId: kotlin.String? = null
)
