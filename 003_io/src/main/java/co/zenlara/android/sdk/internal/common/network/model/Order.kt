/*
 * Models a cart order as the server returns it. CartOrderDetails wraps an Order with its order,
 * short and cart ids and a checkout timer. The Order holds items, saved cards, discounts, shipping
 * options, the chosen ship-to ids, contact info and totals. Every money value is an Amount split
 * into whole and fractional text with a currency code. The last three records are request bodies
 * keyed by cartOrderId.
 */
package co.zenlara.android.sdk.internal.common.network.model

/**
 * units is the whole part as text, decimal the two-digit fraction.
 */
data class Amount(val units: String, val decimal: String, val currencyCode: String) {
    companion object
}

data class DiscountDetail(val displayOnly: Boolean, val discountCode: String?, val amount: Amount) {
    companion object
}

data class OptionItemValue(
    val optionIdDisplayName: String,
    val optionValueDisplayName: String,
    val optionId: String,
    val optionValue: String,
)

data class OrderItemMetadata(val url: String, val imageUrl: String, val title: String, val description: String)

/**
 * Each of the six parts is an Amount, so a total of 12.50 in USD is held as units "12", decimal
 * "50", currencyCode "USD"; nothing here adds them up.
 */
data class OrderTotal(
    val subTotal: Amount,
    val shippingTax: Amount,
    val discountTotal: Amount,
    val storeCredits: Amount,
    val tax: Amount,
    val total: Amount,
) {
    companion object
}

/**
 * lineItemId may be null, unlike the platform ids; price holds the line's totals as an OrderTotal,
 * while unitPrice is the price of one unit.
 */
data class OrderItem(
    val lineItemId: String?,
    val platformItemId: String,
    val platformNativeId: String,
    val platformVariantId: String,
    val platformSku: String,
    val platformSkuId: String,
    val quantity: Int,
    val itemMetadata: OrderItemMetadata,
    val price: OrderTotal,
    val optionItemValues: List<OptionItemValue>,
    val unitPrice: Amount,
    val discountDetails: List<DiscountDetail>,
) {
    /** The platform's product id, held as platformNativeId. */
    val platformProductId: String
        get() = platformNativeId

    companion object
}

/**
 * price is always present, while type, transitTime and description can be null, so code that shows
 * an option must handle their absence.
 */
data class ShippingOption(
    val price: Amount,
    val type: String?,
    val transitTime: String?,
    val description: String?,
    val consignmentId: String,
    val id: String,
    val platform: String,
) {
    companion object
}

data class ContactInfo(
    val firstName: String? = null,
    val lastName: String? = null,
    val address: Address? = null,
    val email: String? = null,
    val phone: String? = null,
) {
    companion object
}

/**
 * The email, phone and address chosen for shipping, each held by id rather than as a full record.
 */
data class OrderShipToIds(val chosenEmailId: String, val chosenPhoneId: String, val chosenAddrId: String)

/**
 * billToContactInfo is the only nullable field and no field has a default, so every other value
 * must be given when an Order is built.
 */
data class Order(
    val items: List<OrderItem>,
    val creditCards: List<CreditCardInfo>,
    val discountCodes: List<DiscountDetail>,
    val shippingOptions: List<ShippingOption>,
    val shipToIds: OrderShipToIds,
    val billToContactInfo: ContactInfo?,
    val shortOrderId: String,
    val shipTo: Address,
    val orderTotal: OrderTotal,
    val storeName: String,
    val storeLogoUrl: String,
    val desiredShippingOptionId: String,
) {
    companion object
}

/**
 * checkoutTimer is in seconds since the epoch.
 */
data class CartOrderDetails(
    val orderId: String?,
    val shortOrderId: String,
    val cartId: String,
    val order: Order,
    val checkoutTimer: Long,
) {
    companion object
}

/**
 * These bodies are taken by the CartService and OrderService update calls, each naming the cart
 * order by id.
 */
data class UpdateShippingOption(val cartOrderId: String, val shippingOption: ShippingOption)

data class CouponDetails(val cartOrderId: String, val couponCode: String)

/**
 * quantity is the new count for the item that orderItemId names.
 */
data class ItemQuantityUpdate(val cartOrderId: String, val orderItemId: String, val quantity: Int)
