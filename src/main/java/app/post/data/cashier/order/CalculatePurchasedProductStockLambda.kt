/*
 * Lowers stock by the purchased quantity: stock 10 and quantity 3 give 7.
 */
package app.post.data.cashier.order

internal object CalculatePurchasedProductStockLambda : (Long, Int) -> Long {
    override fun invoke(currentStock: Long, purchasedProductQuantity: Int): Long {
        return currentStock - purchasedProductQuantity
    }
}
