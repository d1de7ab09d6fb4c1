/*
 * Holds the id and display label of one adjustment choice, copied from StockAdjustmentChooseModel
 * by create. The id is the value the activity returns.
 */
package app.post.android.manage_product.product.detail.stock.choose

import app.post.data.manage_product.product.stock.model.StockAdjustmentChooseModel

data class StockAdjustmentChooseItemViewModel(
    val id: String,
    val label: String,

    ): StockAdjustmentChooseViewModelType(){


    companion object {

        fun create(model: StockAdjustmentChooseModel): StockAdjustmentChooseItemViewModel {
            return StockAdjustmentChooseItemViewModel(
                id = model.id,
                label = model.label,

            )
        }

    }
}
