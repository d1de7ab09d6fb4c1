/*
 * Carries one stock history entry, keeping every response field as a string.
 */
package app.post.data.manage_product.product.stock.model

data class StockAdjustmentHistoryModel(
    val id: String,
    val productId: String,
    val type: String,
    val value: String,
    val note: String,
    val fromDate: String,
    val toDate: String,
)
