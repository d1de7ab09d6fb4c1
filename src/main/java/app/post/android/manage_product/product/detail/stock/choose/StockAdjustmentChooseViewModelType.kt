package app.post.android.manage_product.product.detail.stock.choose

/**
 * Sealed root of the list entries, so the activity's when must handle each subtype.
 */
sealed class StockAdjustmentChooseViewModelType {
}
