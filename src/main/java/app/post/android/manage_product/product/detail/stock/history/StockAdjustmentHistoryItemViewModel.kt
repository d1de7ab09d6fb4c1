/*
 * Holds one stock adjustment history record as display strings and builds it from a
 * StockAdjustmentHistoryModel field by field. It is one of the cases of the sealed
 * StockAdjustmentHistoryViewModelType.
 */
package app.post.android.manage_product.product.detail.stock.history

import app.post.data.manage_product.product.stock.model.StockAdjustmentHistoryModel

data class StockAdjustmentHistoryItemViewModel(
    val id: String,
    val productId: String,
    val type: String,
    val value: String,
    val note: String,
    val fromDate: String,
    val toDate: String
) : StockAdjustmentHistoryViewModelType() {
    companion object {
        /**
         * Copies each of the seven fields unchanged, in constructor order, with no formatting or
         * null handling of its own.
         */
        fun create(
            model: StockAdjustmentHistoryModel
        ): StockAdjustmentHistoryItemViewModel {
            return StockAdjustmentHistoryItemViewModel(
                model.id,
                model.productId,
                model.type,
                model.value,
                model.note,
                model.fromDate,
                model.toDate
            )
        }
    }
}
