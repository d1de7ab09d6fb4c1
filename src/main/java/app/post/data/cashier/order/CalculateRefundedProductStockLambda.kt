/*
 * Adds a refunded quantity back: stock 7 and quantity 3 give 10.
 */
package app.post.data.cashier.order

internal object CalculateRefundedProductStockLambda : (Long, Int) -> Long {
    override fun invoke(currentStock: Long, purchasedProductQuantity: Int): Long {
        return currentStock + purchasedProductQuantity
    }
}
