/*
 * One entry of the expenses report, pairing a category, user, date range and amount with the
 * individual expenses Gson parses from the expenses key.
 */
package app.post.data.report.expense.api.response

import com.google.gson.annotations.SerializedName

class ExpenseResponse(
    @SerializedName("user_id") val userId: String = "",
    @SerializedName("amount") val amount: Double = 0.0,
    @SerializedName("to_date") val toDate: String = "",
    @SerializedName("from_date") val fromDate: String = "",
    @SerializedName("category") val category: ExpenseCategoryResponse = ExpenseCategoryResponse(),
    @SerializedName("expenses") val expenses: List<ExpenseDataResponse> = arrayListOf()
)
