package io.swagger.client.models

/**
 * 
 * @param nextPageToken A token identifying the next page of results that the client should request. If this is empty, this is the last page of results.
 * @param userId Id for the user.
 */
data class V1GetOrdersByUserResponse (
    val orders: Array<V1Order>? = null, 

    /* A token identifying the next page of results that the client should request. If this is empty, this is the last page of results. */
    val nextPageToken: String? = null, 

    /* Id for the user. */
    val userId: String? = null
)
