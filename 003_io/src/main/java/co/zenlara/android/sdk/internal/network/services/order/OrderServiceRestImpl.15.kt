package co.zenlara.android.sdk.internal.network.services.order

import co.zenlara.android.sdk.internal.common.network.services.order.OrderService
import co.zenlara.android.sdk.internal.network.services.BaseService

// REST implementation of OrderService.
class OrderServiceRestImpl : BaseService(), OrderService {

    /**
     * Empty companion still lets OrderServiceRestImpl.Companion take extension functions.
     */
    companion object
}
