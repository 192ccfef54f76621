/*
 * Records one client event: name, time and source are required, and the rest default to null.
 */
package io.swagger.client.models

import co.zenlara.android.sdk.internal.common.network.model.event.V1EventName
import java.util.Date

data class V1ClientEvent (

    val eventName: String,
    val occurredAt: Date,
    val source: V1ClientSource,
    val appId: String? = null,
    val anonymousUserId: String? = null,
    val fastjsEventDetail: V1FastJsEventDetail? = null,
    val eventNameAsEnum: V1EventName? = null,
    val orderId: String? = null
)
