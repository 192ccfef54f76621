/*
 * Request bodies for making a cart and starting checkout: a cart from items, a checkout on an
 * existing cart order, or a cart from a platform cart id.
 */
package co.zenlara.android.sdk.internal.common.network.model

data class NewCart(
    val items: List<NewCartItem>,
    val beginCheckout: Boolean? = null,
    val couponCode: String? = null,
    val displayCurrency: String? = null,
)

/**
 * Every platform field is nullable and stays null when not given, while quantity defaults to 1.
 */
data class NewCartItem(
    val platform: String? = null,
    val platformItemId: String? = null,
    val platformVariantId: String? = null,
    val platformProductId: String? = null,
    val platformSku: String? = null,
    val quantity: Int = 1,
    val platformName: String? = null,
    val optionValues: List<NewCartOptionValue>? = null,
)

data class NewCartOptionValue(val optionId: String, val optionValue: String)

data class NewCheckout(val cartOrderId: String, val addressId: String? = null, val displayCurrency: String? = null)

data class NewPlatformCart(val cartPlatformId: String, val beginCheckout: Boolean? = null, val displayCurrency: String? = null)
