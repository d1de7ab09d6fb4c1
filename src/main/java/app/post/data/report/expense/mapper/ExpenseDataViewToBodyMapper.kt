/*
 * Turns an expense entry model back into a request body, flattening the category to its id; the
 * entry's id and outletName are not sent.
 */
package app.post.data.report.expense.mapper

import app.post.data.report.expense.api.request.ExpenseBody
import app.post.data.report.expense.model.ExpenseDataModel

import io.reactivex.functions.Function

class ExpenseDataViewToBodyMapper : Function<ExpenseDataModel, ExpenseBody> {
    override fun apply(it: ExpenseDataModel): ExpenseBody {
        return ExpenseBody(
            categoryId = it.category.id,
            name = it.name,
            recordedDate = it.recordedDate,
            outletId = it.outletId,
            amount = it.amount
        )
    }
}
