/*
 * Builds one expense entry model from its response, converting the nested category through a new
 * category mapper and copying the other fields; outletName is not set, so it keeps its empty
 * default.
 */
package app.post.data.report.expense.mapper

import app.post.data.report.expense.api.response.ExpenseDataResponse
import app.post.data.report.expense.model.ExpenseDataModel

import io.reactivex.functions.Function

class ExpenseDataMapper : Function<ExpenseDataResponse, ExpenseDataModel> {
    override fun apply(it: ExpenseDataResponse): ExpenseDataModel {
        return ExpenseDataModel(
            category = ExpenseCategoryMapper().apply(it.category),
            id = it.id,
            name = it.name,
            recordedDate = it.recordedDate,
            outletId = it.outletId,
            amount = it.amount
        )
    }
}
