package co.zenlara.android.sdk.internal.network.services.order

import co.zenlara.android.sdk.internal.common.network.model.OrderItem
import co.zenlara.android.sdk.internal.common.network.model.response.OrderHistoryResponse
import co.zenlara.android.sdk.internal.common.network.model.response.OrderHistorySuccess
import co.zenlara.android.sdk.internal.common.network.services.order.OrderService
import co.zenlara.android.sdk.internal.network.rest.composeWith
import co.zenlara.android.sdk.internal.network.services.BaseService
import io.swagger.client.models.V1Order
import io.swagger.client.models.V1OrderItemWrapper
import io.swagger.client.models.V1OrderStatus
import java.util.Date

internal class OrderServiceRestImpl : BaseService(),
                                      OrderService {

    /**
     * Compares previously placed orders with the current order items and returns the
     * items that were already ordered.
     */
    private fun compareOrders(
      previousOrders: List<V1Order>,
      items: List<OrderItem>
    ): OrderHistoryResponse {
        val previousOrdersFiltered = previousOrders
          .filter {
              // An order whose inner order is null passes this filter but adds no items below.
              it.order?.status != V1OrderStatus.ORDER_STATUS_DELETED &&
              it.order?.status != V1OrderStatus.ORDER_STATUS_CANCELED &&
              it.order?.status != V1OrderStatus.ORDER_STATUS_ABANDONED_CART
          }
          // Keep only orders checked out within the last 12 hours.
          .filter {
              // An order with no checkout time is dropped, as a null date yields false rather than
              // being kept.
              it.checkoutTimer?.checkoutTime.let { date ->
                  date?.after(Date(System.currentTimeMillis() - 43200000))
              } ?: false
          }

        val previousItems: List<V1OrderItemWrapper> = previousOrdersFiltered.flatMap { it.order?.orderItems?.toList() ?: emptyList() }

        // Each current item maps to the first earlier item with equal product and variant ids, or
        // null; two current items may map to the same earlier item.
        val matches = items.map { item ->
            val match = previousItems.find { previousItem ->
                previousItem.platformProductId?.value.equals(item.platformProductId) && previousItem.platformVariantId?.value.equals(
                  item.platformVariantId
                )
            }
            match
        }
        // The response holds the earlier items, not the current ones; unmatched items are dropped.
        return OrderHistorySuccess(matches.filterNotNull().map { OrderItem.composeWith(it) })
    }


}
