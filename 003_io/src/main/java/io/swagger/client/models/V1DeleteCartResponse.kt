/*
 * Fieldless response type; as a plain class, its instances compare by identity.
 */
package io.swagger.client.models

class V1DeleteCartResponse ()
