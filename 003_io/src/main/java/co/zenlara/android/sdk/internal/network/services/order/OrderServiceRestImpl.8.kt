/*
 * Order service over REST, built on BaseService: the injected clients, auth provider and cookie
 * jar go to the base class, and the API client is used once to build the order-management endpoint
 * proxy for this instance.
 */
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
 * Dagger or another JSR-330 injector supplies all four dependencies.
 */
internal class OrderServiceRestImpl @Inject constructor(
    httpClient: HttpClient,
    apiClient: ApiClient,
    authProvider: AuthProviderImpl,
    fastCookieJar: FastCookieJar,
) : BaseService(httpClient, apiClient, authProvider, fastCookieJar), OrderService {

    companion object

    /**
     * Built at construction, after the BaseService constructor, from the baseUrl it holds then;
     * later baseUrl changes do not rebuild it.
     */
    private val orderManagementRestApi = apiClient.getApiClient(baseUrl)
        .create(OrderManagementRestApi::class.java)

}
