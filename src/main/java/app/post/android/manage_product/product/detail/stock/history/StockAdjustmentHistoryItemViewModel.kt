package app.post.android.manage_product.product.detail.stock.history

import app.post.data.manage_product.product.stock.model.StockAdjustmentHistoryModel

/**
 * Equality and hashCode cover all seven fields, so two rows differ if any field differs.
 */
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
         * Copies the model field by field, in constructor order, with no conversion.
         */
        fun create(
            it: StockAdjustmentHistoryModel
        ): StockAdjustmentHistoryItemViewModel {
            return StockAdjustmentHistoryItemViewModel(
                it.id,
                it.productId,
                it.type,
                it.value,
                it.note,
                it.fromDate,
                it.toDate
            )
        }
    }
}
