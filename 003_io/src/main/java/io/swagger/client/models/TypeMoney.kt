package io.swagger.client.models

/**
 * Represents an amount of money with its currency type.
 * @param currencyCode The three-letter currency code defined in ISO 4217.
 * @param units The whole units of the amount. For example if `currencyCode` is `"USD"`, then 1 unit is one US dollar.
 * @param nanos Number of nano (10^-9) units of the amount. The value must be between -999,999,999 and +999,999,999 inclusive. If `units` is positive, `nanos` must be positive or zero. If `units` is zero, `nanos` can be positive, zero, or negative. If `units` is negative, `nanos` must be negative or zero. For example $-1.75 is represented as `units`=-1 and `nanos`=-750,000,000.
 */
data class TypeMoney (
        /* The three-letter currency code defined in ISO 4217. */
        val currencyCode: kotlin.String? = null,
        /* The whole units of the amount. For example if `currencyCode` is `"USD"`, then 1 unit is one US dollar. */
        val units: kotlin.String? = null,
        /* Number of nano (10^-9) units of the amount. The value must be between -999,999,999 and +999,999,999 inclusive. If `units` is positive, `nanos` must be positive or zero. If `units` is zero, `nanos` can be positive, zero, or negative. If `units` is negative, `nanos` must be negative or zero. For example $-1.75 is represented as `units`=-1 and `nanos`=-750,000,000. */
        val nanos: kotlin.Int? = null
)
