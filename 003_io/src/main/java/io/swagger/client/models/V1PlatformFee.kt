package io.swagger.client.models

/**
 * @param type Fee type is enum, one of FIXED OR VARIABLE
 */
data class V1PlatformFee (

        /* Fee type is enum, one of FIXED OR VARIABLE */
        val type: String? = null,

        val fixedAmount: TypeMoney? = null,

        val variableAmount: TypeMoney? = null

)
