/*
 * Bundles one order with its items, payment discounts and extra charges.
 */
package app.post.data.cashier.order.db.cache

data class InsertTransactions(
    val order: OrderCache,
    val orderItems: List<InsertOrderItems>,
    val discounts: List<OrderDiscountPaymentCache>,
    val extraCharges: List<OrderExtraChargeCache>,
)
