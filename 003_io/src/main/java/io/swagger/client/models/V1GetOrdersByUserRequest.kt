package io.swagger.client.models

/**
 * 
 * @param filterParams Allows filtering orders
 * @param pageSize Number of orders per page.
 * @param pageToken A token identifying a page of results the server should return. If this is empty, return first page of results.
 * @param userId Id for user.
 * @param filterByAppId Whether or not to only return orders created by this app
 */
data class V1GetOrdersByUserRequest (

    /* Allows filtering orders */
    val filterParams: V1GetOrdersByUserFilter? = null, 

    /* Number of orders per page. */
    val pageSize: String? = null, 

    /* A token identifying a page of results the server should return. If this is empty, return first page of results. */
    val pageToken: String? = null, 

    /* Id for user. */
    val userId: String? = null, 

    /* Whether or not to only return orders created by this app */
    val filterByAppId: Boolean? = null
)
