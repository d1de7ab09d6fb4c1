/*
 * Maps a list of total-amount responses to models, one new TotalAmountOrderMapper per element,
 * keeping their order and count.
 */
package app.post.data.cashier.order.mapper

import app.post.data.cashier.order.api.request.TotalAmountResponse
import app.post.data.cashier.order.model.TotalAmountModel
import io.reactivex.functions.Function

class TotalAmountOrderListMapper : Function<List<TotalAmountResponse>, List<TotalAmountModel>> {
    override fun apply(orders: List<TotalAmountResponse>): List<TotalAmountModel> =
        orders.map { TotalAmountOrderMapper().apply(it) }
}
