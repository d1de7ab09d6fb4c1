/*
 * Turns an expense category response into its model by copying id and name; the other expense
 * mappers call it for nested categories.
 */
package app.post.data.report.expense.mapper

import app.post.data.report.expense.api.response.ExpenseCategoryResponse
import app.post.data.report.expense.model.ExpenseCategoryModel

import io.reactivex.functions.Function

class ExpenseCategoryMapper :
    Function<ExpenseCategoryResponse, ExpenseCategoryModel> {
    override fun apply(it: ExpenseCategoryResponse): ExpenseCategoryModel {
        return ExpenseCategoryModel(
            id = it.id,
            name = it.name
        )
    }
}
