/*
 * One category's expense group with its total, date range and entries; every field defaults to
 * empty or zero.
 */
package app.post.data.report.expense.model

class ExpenseModel(
    val userId: String = "",
    val amount: Double = 0.0,
    val toDate: String = "",
    val fromDate: String = "",
    val category: ExpenseCategoryModel = ExpenseCategoryModel(),
    val expenses: List<ExpenseDataModel> = ArrayList()
)
