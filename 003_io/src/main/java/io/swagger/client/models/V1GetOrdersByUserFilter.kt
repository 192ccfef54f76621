package io.swagger.client.models

/**
 * Time range filter on placedAt field of an order
 * @param timeRange Time range filter on placedAt field of an order
 */
data class V1GetOrdersByUserFilter (

    /* Time range filter on placedAt field of an order */
    val timeRange: V1TimeFilter? = null
)
