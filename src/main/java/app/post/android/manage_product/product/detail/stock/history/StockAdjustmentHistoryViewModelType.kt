/*
 * Sealed parent that the item and loading history view models extend.
 */
package app.post.android.manage_product.product.detail.stock.history

sealed class StockAdjustmentHistoryViewModelType
