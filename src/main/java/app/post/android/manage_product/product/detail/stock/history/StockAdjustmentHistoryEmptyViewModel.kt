/*
 * Placeholder row model for when the stock history has no entries.
 */
package app.post.android.manage_product.product.detail.stock.history

data class StockAdjustmentHistoryEmptyViewModel(
    val text: String = "Belum ada pergerakan stok"
) : StockAdjustmentHistoryViewModelType()
