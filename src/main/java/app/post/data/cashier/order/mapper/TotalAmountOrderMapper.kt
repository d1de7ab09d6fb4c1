/*
 * Copies a TotalAmountResponse into a TotalAmountModel field by field, with no arithmetic or
 * checks. TotalAmountOrderListMapper applies it to each element of a list.
 */
package app.post.data.cashier.order.mapper

import app.post.data.cashier.order.api.request.TotalAmountResponse
import app.post.data.cashier.order.model.TotalAmountModel
import io.reactivex.functions.Function

/**
 * Copies the succeeded, refunded and cancelled totals with their date range.
 */
class TotalAmountOrderMapper : Function<TotalAmountResponse, TotalAmountModel> {
    /**
     * The five values pass through unchanged, so any total or date the server sends reaches the
     * model as is.
     */
    override fun apply(order: TotalAmountResponse): TotalAmountModel =
        TotalAmountModel(
            totalSucceed = order.totalSucceed,
            totalRefunded = order.totalRefunded,
            totalCancelled = order.totalCancelled,
            startDate = order.startDate,
            endDate = order.endDate
        )
}
