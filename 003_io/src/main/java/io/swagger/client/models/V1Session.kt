/*
 * Holds the fields describing one session. Every property is nullable and defaults to null, so a
 * session can be built from any subset of values, and any value not supplied reads back as null.
 */
package io.swagger.client.models

import java.util.Date

/**
 * Creation and update times each appear twice, once as Date and once as String, and nothing in
 * this class keeps each pair in agreement.
 */
data class V1Session (
                      val id: String? = null,
                      val userId: String? = null,
                      val browserType: String? = null,
                      val device: String? = null,
                      val email: String? = null,
                      val expiry: String? = null,
                      val active: Boolean? = null,
                      val userAgent: String? = null,
                      val isVerified: Boolean? = null,
                      val isBootstrap: Boolean? = null,
                      val ipLocation: V1IPLocation? = null,
                      val createdOn: Date? = null,
                      val lastUpdatedOn: Date? = null,
                      val lastUpdatedOnDeprecated: String? = null,
                      val createdOnDeprecated: String? = null
                     ) {

}
