/*
 * Declares no fields, so an instance of this response carries no data.
 */
package io.swagger.client.models

class V1DeletePaymentMethodResponse {
}
