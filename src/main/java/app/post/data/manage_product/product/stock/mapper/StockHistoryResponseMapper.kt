/*
 * Converts a parsed stock history response into domain history models, as an RxJava Function
 * suited to a map operator.
 */
package app.post.data.manage_product.product.stock.mapper

import app.post.data.manage_product.product.stock.api.response.StockHistoryResponse
import app.post.data.manage_product.product.stock.model.StockAdjustmentHistoryModel

import io.reactivex.functions.Function

class StockHistoryResponseMapper :
    Function<StockHistoryResponse, List<StockAdjustmentHistoryModel>> {
    /**
     * Copies each entry field by field in list order, so an empty data list yields an empty
     * result.
     */
    override fun apply(response: StockHistoryResponse): List<StockAdjustmentHistoryModel> =
        response.data.map {
            StockAdjustmentHistoryModel(
                id = it.id,
                productId = it.productId,
                type = it.type,
                value = it.value,
                note = it.note,
                fromDate = it.fromDate,
                toDate = it.toDate,
            )
        }
}
