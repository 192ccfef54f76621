package co.zenlara.android.sdk.internal.network.services.order

import co.zenlara.android.sdk.internal.common.network.BaseServiceEffect
import co.zenlara.android.sdk.internal.common.network.services.order.OrderService
import co.zenlara.android.sdk.internal.common.network.state.CheckoutStateProvider
import co.zenlara.android.sdk.internal.network.retrofit.GuardianRestApi
import co.zenlara.android.sdk.internal.network.retrofit.OrderManagementRestApi
import co.zenlara.android.sdk.internal.network.services.BaseService
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Only orderManagementRestApi is kept as a property of this class; the other three arguments go
 * straight to BaseService.
 */
internal class OrderServiceRestImpl(
    private val orderManagementRestApi: OrderManagementRestApi,
    guardianRestApi: GuardianRestApi,
    checkoutStateProvider: CheckoutStateProvider,
    baseServiceEffects: MutableSharedFlow<BaseServiceEffect>,
) : BaseService(
    checkoutStateProvider,
    baseServiceEffects,
    guardianRestApi,
),
    OrderService {

    companion object {
        /**
         * 12 * 60 * 60 * 1000 = 43,200,000 ms, which is small enough to compute as an Int without
         * overflow.
         */
        private const val TWELVE_HOURS_MILLIS = 12 * 60 * 60 * 1000
    }
}
