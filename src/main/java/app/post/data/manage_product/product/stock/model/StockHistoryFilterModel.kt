/*
 * Pairs a read-only label string with a read-only type string.
 */
package app.post.data.manage_product.product.stock.model

data class StockHistoryFilterModel(
    val label: String,
    val type: String,
)
