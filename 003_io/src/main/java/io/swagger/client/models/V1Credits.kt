/*
 * Holds a single optional money amount, null when not supplied.
 */
package io.swagger.client.models

data class V1Credits (
        val storeCreditsAmount: TypeMoney? = null
)
