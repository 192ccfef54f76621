package io.swagger.client.models

/**
 * A contact in an order
 */
data class V1OrderContact (
    val address: V1ExperianAddress? = null,
    val emailId: String? = null,
    val phoneId: String? = null,
    val firstName: String? = null,
    val middleName: String? = null,
    val lastName: String? = null,
    val phoneNumber: String? = null,
    val email: String? = null
) {

}
