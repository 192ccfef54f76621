/*
 * Empty response with no fields; it is not a data class, so equality is by identity.
 */
package io.swagger.client.models

class V1CancelOrderResponse {

}
