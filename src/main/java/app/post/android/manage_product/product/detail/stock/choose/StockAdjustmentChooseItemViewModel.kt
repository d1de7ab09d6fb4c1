package app.post.android.manage_product.product.detail.stock.choose

import app.post.data.manage_product.product.stock.model.StockAdjustmentChooseModel

data class StockAdjustmentChooseItemViewModel(
    val id: String,
    val label: String,

    ): StockAdjustmentChooseViewModelType(){


    companion object {

        /**
         * Copies only id and label; the id is what a click returns to the caller.
         */
        fun create(it: StockAdjustmentChooseModel): StockAdjustmentChooseItemViewModel {
            return StockAdjustmentChooseItemViewModel(
                id = it.id,
                label = it.label,

            )
        }

    }
}
