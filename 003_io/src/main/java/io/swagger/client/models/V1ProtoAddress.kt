/*
 * Holds one address record as an immutable value: every field is nullable and defaults to null, so
 * a record can be built from any subset of named fields.
 */
package io.swagger.client.models

import java.util.Date

/**
 * As a data class, equality and hashCode compare every field; coordinates are Strings, and
 * timestamps exist both as Dates and as separate Deprecated-suffixed Strings, with nothing here
 * keeping them consistent.
 */
data class V1ProtoAddress (

    val addressId: String? = null,
    val address1: String? = null,
    val address2: String? = null,
    val address3: String? = null,
    val isDefault: Boolean? = null,
    val type: V1AddressType? = null,
    val city: String? = null,
    val country: String? = null,
    val countryCode: String? = null,
    val lat: String? = null,
    val long: String? = null,
    val province: String? = null,
    val provinceCode: String? = null,
    val postalCode: String? = null,
    val firstName: String? = null,
    val middleName: String? = null,
    val lastName: String? = null,
    val companyName: String? = null,
    val email: String? = null,
    val region: String? = null,
    val phone: String? = null,
    val createdOn: Date? = null,
    val updateOn: Date? = null,
    val createdOnDeprecated: String? = null,
    val updateOnDeprecated: String? = null

)
