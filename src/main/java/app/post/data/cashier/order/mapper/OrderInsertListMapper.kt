/*
 * Maps a list of orders to insert transactions, one per order and in the same order, using a fresh
 * OrderInsertMapper for each element.
 */
package app.post.data.cashier.order.mapper

import app.post.data.cashier.order.db.cache.InsertTransactions
import app.post.data.cashier.order.model.OrderModel

import io.reactivex.functions.Function

class OrderInsertListMapper : Function<List<OrderModel>, List<InsertTransactions>> {
    override fun apply(orders: List<OrderModel>): List<InsertTransactions> {
        return orders.map { OrderInsertMapper().apply(it) }
    }
}
