package co.zenlara.android.sdk.internal.network.services.order

import co.zenlara.android.sdk.internal.common.network.model.CartOrderDetails
import co.zenlara.android.sdk.internal.common.network.model.response.InvalidResponse
import co.zenlara.android.sdk.internal.common.network.model.response.OrderResponse
import co.zenlara.android.sdk.internal.common.network.model.response.OrderResponseSuccess
import co.zenlara.android.sdk.internal.common.network.services.order.OrderService
import co.zenlara.android.sdk.internal.network.rest.composeWith
import co.zenlara.android.sdk.internal.network.retrofit.OrderManagementRestApi
import co.zenlara.android.sdk.internal.network.services.BaseService

import javax.inject.Inject

/**
 * REST-backed OrderService; injected clients and auth are passed straight to BaseService.
 */
internal class OrderServiceRestImpl @Inject constructor(
    httpClient: HttpClient,
    apiClient: ApiClient,
    authProvider: AuthProviderImpl,
    fastCookieJar: FastCookieJar,
) : BaseService(httpClient, apiClient, authProvider, fastCookieJar), OrderService {

    companion object

    /**
     * Created once per service instance, so every call uses the baseUrl in effect at construction.
     */
    private val orderManagementRestApi = apiClient.getApiClient(baseUrl)
        .create(OrderManagementRestApi::class.java)

    // The call is retried once after a 401 if the session can be recovered;
    // failures are reported through baseServiceEffects and mapped to InvalidResponse.
    override suspend fun toggleStoreCredits(orderId: String): OrderResponse =
        performRestCall({ orderManagementRestApi.toggleStoreCredit(orderId) }) { response ->
            val order = response.order
            // A missing order is returned as InvalidResponse rather than thrown, so callers handle
            // this case as a normal OrderResponse.
            if (order != null) {
                OrderResponseSuccess(CartOrderDetails.composeWith(order))
            } else {
                InvalidResponse(IllegalArgumentException("Null response values"))
            }
        }

}
