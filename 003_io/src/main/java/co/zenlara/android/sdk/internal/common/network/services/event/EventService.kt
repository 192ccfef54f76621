/*
 * Sends a batch of client analytics events in one suspending call.
 */
package co.zenlara.android.sdk.internal.common.network.services.event

import co.zenlara.android.sdk.internal.common.network.model.event.ClientEvent

interface EventService {
    suspend fun sendEvent(event: Array<ClientEvent>)
}
