/*
 * Marks a loading row in the history list; isLoading defaults to true.
 */
package app.post.android.manage_product.product.detail.stock.history

data class StockAdjustmentHistoryLoadingViewModel(
	val isLoading: Boolean = true
) : StockAdjustmentHistoryViewModelType()
