/*
 * Turns a list of cart item query rows into order items, one per row and in the same order, by
 * running each row through NewSingleOrderItemFromQueryCacheMapper.
 */
package app.post.data.cashier.add_to_cart.mapper

import app.post.data.cashier.cart.db.CartItemQueryModel
import app.post.data.cashier.order.model.OrderModel

import io.reactivex.functions.Function

class CartItemToOrderItemMapper : Function<List<CartItemQueryModel>, List<OrderModel.OrderItem>> {
    override fun apply(items: List<CartItemQueryModel>) = items.map { item ->
        NewSingleOrderItemFromQueryCacheMapper().apply(item)
    }
}
