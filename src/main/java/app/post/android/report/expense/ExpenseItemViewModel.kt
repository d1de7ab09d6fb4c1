/*
 * Row data for one expense entry in the report list, carrying whether the user may manage
 * expenses.
 */
package app.post.android.report.expense

import app.post.data.report.expense.model.ExpenseCategoryModel

data class ExpenseItemViewModel(
    val id: String,
    val title: String,
    val category: ExpenseCategoryModel,
    val amount: Double,
    val recordedDate: String,
    val outletId: String,
    val hasAccessForExpense: Boolean
) : ExpenseItemViewModelType()
