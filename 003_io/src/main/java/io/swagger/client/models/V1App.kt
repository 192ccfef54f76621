/*
 * Models an app record as an immutable Kotlin data class whose properties are all nullable and
 * default to null, so callers can name only the fields they have.
 */
package io.swagger.client.models

/**
 * Generated equals and hashCode compare platformFees by array reference, not contents, so two
 * records with equal fees still differ.
 */
data class V1App (
    val appId: String? = null,
    val metadata: String? = null,
    val ownerId: String? = null,
    val userId: String? = null,
    val platform: String? = null,
    val credentials: String? = null,
    val description: String? = null,
    val active: Boolean? = null,
    val platformFees: Array<V1PlatformFee>? = null,
    val website: String? = null,
    val websiteName: String? = null,
    val country: String? = null,
    val physicalGoods: Boolean? = null,
    val acceptsReturns: Boolean? = null,
    val orgId: String? = null,
    val type: String? = null,
    val logoUrl: String? = null,
    val createdOn: java.util.Date? = null,
    val lastUpdatedOn: java.util.Date? = null,
    val createdOnDeprecated: String? = null,
    val lastUpdatedOnDeprecated: String? = null,
    val appAddress: V1ExperianAddress? = null,
    val leadId: String? = null
) {

}
