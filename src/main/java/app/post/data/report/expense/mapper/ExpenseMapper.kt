/*
 * Maps a list of grouped expense responses into expense models, one per response in the same
 * order; each group's category and entries go through the category and entry mappers, and fromDate
 * is left at its default.
 */
package app.post.data.report.expense.mapper

import app.post.data.report.expense.api.response.ExpenseResponse
import app.post.data.report.expense.model.ExpenseModel

import io.reactivex.functions.Function

class ExpenseMapper : Function<List<ExpenseResponse>, List<ExpenseModel>> {
    override fun apply(t: List<ExpenseResponse>): List<ExpenseModel> {
        return t.map { data ->
            val category = ExpenseCategoryMapper().apply(data.category)
            val expenses = data.expenses.map {
                ExpenseDataMapper().apply(it)
            }
            ExpenseModel(
                userId = data.userId,
                amount = data.amount,
                toDate = data.toDate,
                category = category,
                expenses = expenses
            )
        }
    }
}
