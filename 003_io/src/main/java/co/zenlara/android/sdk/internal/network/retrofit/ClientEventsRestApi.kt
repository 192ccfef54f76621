/*
 * Sends a batch of client events in one POST to v1/events, with a failed answer decoded into
 * ErrorResponse rather than thrown.
 */
package co.zenlara.android.sdk.internal.network.retrofit

import co.zenlara.android.sdk.internal.network.ErrorResponse
import com.slack.eithernet.ApiResult
import com.slack.eithernet.DecodeErrorBody
import io.swagger.client.models.V1SendClientEventsRequest
import io.swagger.client.models.V1SendClientEventsResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface ClientEventsRestApi {

    @DecodeErrorBody
    @POST("v1/events")
    suspend fun sendEvents(
        @Body body: V1SendClientEventsRequest,
    ): ApiResult<V1SendClientEventsResponse, ErrorResponse>
}
