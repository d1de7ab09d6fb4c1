/*
 * Pairs one order item with its product discounts for crateOrder.
 */
package app.post.data.cashier.order.db.cache

data class InsertOrderItems(
    val item: OrderItemCache,
    val discounts: List<OrderDiscountProductCache>,
)
