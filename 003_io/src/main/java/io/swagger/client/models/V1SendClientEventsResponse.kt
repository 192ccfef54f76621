/*
 * Declares a response type with no fields or members, so its instances carry no data.
 */
package io.swagger.client.models

class V1SendClientEventsResponse
