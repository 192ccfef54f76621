/*
 * Converts a batch of SDK client events into the generated REST request models and posts them in
 * one call. For each event it rebuilds the order lines as product entries, then wraps them with
 * the button id and coupon codes into an event detail. Each event is marked as coming from the
 * native Android client and appended to the outgoing array.
 */
package co.zenlara.android.sdk.internal.network.services.event

import co.zenlara.android.sdk.internal.common.network.model.event.ClientEvent
import co.zenlara.android.sdk.internal.common.network.services.event.EventService
import co.zenlara.android.sdk.internal.network.retrofit.ClientEventsRestApi
import io.swagger.client.models.FastJsEventDetailOptionValue
import io.swagger.client.models.FastJsEventDetailProduct
import io.swagger.client.models.V1ClientEvent
import io.swagger.client.models.V1ClientSource
import io.swagger.client.models.V1FastJsEventDetail
import io.swagger.client.models.V1SendClientEventsRequest

class EventServiceRestImpl(private val eventsRestApi: ClientEventsRestApi) : EventService {
    override suspend fun sendEvent(event: Array<ClientEvent>) {
        // Arrays are grown with plus, which returns a new array each time, so the variable must be
        // reassigned. An empty input still sends a request that holds an empty array.
        var v1ClientEventsArray = arrayOf<V1ClientEvent>()
        event.forEach { e ->
            val ed = e.eventDetail
            var cartData = arrayOf<FastJsEventDetailProduct>()
            // A null orderData leaves cartData as an empty array rather than null.
            ed.orderData?.forEach {
                val merchantProductId = it.merchantProductId
                val merchantVariantId = it.merchantVariantId
                // A null option list stays null instead of becoming an empty array.
                val merchantOptionValues = it.merchantOptionValues?.map { option ->
                    FastJsEventDetailOptionValue(option.optionId, option.optionValue)
                }?.toTypedArray()
                val fastJsEventDetailProduct = FastJsEventDetailProduct(
                    merchantProductId,
                    merchantVariantId,
                    merchantOptionValues
                )
                cartData = cartData.plus(fastJsEventDetailProduct)
            }
            val v1EventDetail = V1FastJsEventDetail(
                ed.buttonId,
                couponCodes = ed.couponCodes?.toTypedArray(),
                cartData = cartData,
            )
            val clientEvent = V1ClientEvent(
                eventName = e.eventName.event,
                occurredAt = e.occuredAt,
                source = V1ClientSource.CLIENT_SOURCE_MOBILE_NATIVE_ANDROID,
                appId = e.appId,
                anonymousUserId = e.anonymousId,
                eventNameAsEnum = e.eventName,
                fastjsEventDetail = v1EventDetail,
                orderId = e.orderId,
            )
            v1ClientEventsArray = v1ClientEventsArray.plus(clientEvent)
        }

        val v1SendClientEventsRequest = V1SendClientEventsRequest(v1ClientEventsArray)
        eventsRestApi.sendEvents(v1SendClientEventsRequest)
    }
}
