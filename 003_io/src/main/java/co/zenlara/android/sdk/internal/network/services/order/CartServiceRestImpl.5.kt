/*
 * Backs the cart service with a REST client. Each instance asks the shared service factory for a
 * cart-management API proxy when it is constructed, and keeps it for the instance's whole
 * lifetime. Any settings the proxy has are decided by the factory, not by this class.
 */
package co.zenlara.android.sdk.internal.network.services.order

import co.zenlara.android.sdk.internal.common.logging.FastLogger
import co.zenlara.android.sdk.internal.common.network.ConnectivityError
import co.zenlara.android.sdk.internal.common.network.RequiresUpgradeError
import co.zenlara.android.sdk.internal.common.network.ServiceError
import co.zenlara.android.sdk.internal.common.network.model.CouponDetails
import co.zenlara.android.sdk.internal.common.network.model.response.InvalidResponse
import co.zenlara.android.sdk.internal.common.network.model.response.OrderResponse
import co.zenlara.android.sdk.internal.common.network.services.order.CartService
import co.zenlara.android.sdk.internal.common.utils.exceptions.HttpFailureException
import co.zenlara.android.sdk.internal.network.retrofit.CartManagementRestApi
import co.zenlara.android.sdk.internal.network.services.BaseService

import com.slack.eithernet.ApiResult

import io.swagger.client.models.V1AddCouponToCartRequest
import io.swagger.client.models.V1CartId
import io.swagger.client.models.V1UUID

import java.net.ConnectException
import java.net.HttpURLConnection

/**
 * Being a concrete class, it compiles only if every CartService member is satisfied here, by
 * BaseService, or by interface defaults.
 */
internal class CartServiceRestImpl : BaseService(), CartService {

    /*
     ***********************************************************************************************
     *
     * PRIVATE VARIABLES
     *
     ***********************************************************************************************
     */

    private val cartManagementRestApi: CartManagementRestApi

    /*
     ***********************************************************************************************
     *
     * INITIALIZERS
     *
     ***********************************************************************************************
     */

    init {
        // This runs in init because the val has no initializer. Every new instance makes its own
        // factory call, so three instances mean three requests; whether they share one proxy
        // depends on the factory.
        cartManagementRestApi = ServiceFactory.provideRetrofitService(CartManagementRestApi::class.java)
    }

    /*
     ***********************************************************************************************
     *
     * OVERRIDE METHODS
     *
     ***********************************************************************************************
     */
}
