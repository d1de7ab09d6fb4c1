/*
 * One recorded expense with its nested category, returned by the create and update expense calls
 * and listed inside each entry of the expenses report.
 */
package app.post.data.report.expense.api.response

import com.google.gson.annotations.SerializedName

class ExpenseDataResponse (
    @SerializedName("category") val category: ExpenseCategoryResponse = ExpenseCategoryResponse(),
    @SerializedName("id") val id: String = "",
    @SerializedName("name") val name: String = "",
    @SerializedName("recorded_date") val recordedDate: String = "",
    @SerializedName("outlet_id") val outletId: String = "",
    @SerializedName("amount") val amount: Double = 0.0
)
