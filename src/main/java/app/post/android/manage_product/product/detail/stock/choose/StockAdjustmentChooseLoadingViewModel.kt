package app.post.android.manage_product.product.detail.stock.choose

/**
 * Entry for a loading row; isLoading defaults to true.
 */
data class StockAdjustmentChooseLoadingViewModel(
    val isLoading: Boolean = true
) :StockAdjustmentChooseViewModelType()
