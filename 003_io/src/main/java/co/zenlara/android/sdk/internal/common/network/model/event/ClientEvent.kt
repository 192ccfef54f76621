/*
 * Describes an analytics event as a name, a time, optional app, anonymous and order ids, and a
 * detail record. The detail carries a button id, coupon codes and per-product data with option
 * values; each of its fields is nullable and defaults to null.
 */
package co.zenlara.android.sdk.internal.common.network.model.event

import java.util.Date

/**
 * An analytics event of the checkout UI.
 */
data class ClientEvent(
    val eventName: V1EventName,
    val occuredAt: Date,
    val appId: String? = null,
    val anonymousId: String? = null,
    val eventDetail: EventDetail = EventDetail(),
    val orderId: String? = null,
) {
    data class EventDetail(
        val buttonId: String? = null,
        val couponCodes: List<String>? = null,
        val orderData: List<OrderData>? = null,
    )

    data class OrderData(
        val merchantProductId: String? = null,
        val merchantVariantId: String? = null,
        val merchantOptionValues: List<OptionValue>? = null,
    )

    data class OptionValue(val optionId: String? = null, val optionValue: String? = null)
}

/**
 * event is the name sent as the event's eventName.
 */
enum class V1EventName(val event: String) {
    /**
     * This is the only event name defined.
     */
    BUTTON_CLICKED("button_clicked"),
}
