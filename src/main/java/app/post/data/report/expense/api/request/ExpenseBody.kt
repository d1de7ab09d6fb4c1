/*
 * Request body for creating or updating an expense, serialized by Gson under snake_case keys;
 * omitted arguments send empty strings or 0.0.
 */
package app.post.data.report.expense.api.request

import com.google.gson.annotations.SerializedName

class ExpenseBody(
    @SerializedName("category_id") val categoryId: String = "",
    @SerializedName("name") val name: String = "",
    @SerializedName("recorded_date") val recordedDate: String = "",
    @SerializedName("outlet_id") val outletId: String = "",
    @SerializedName("amount") val amount: Double = 0.0
)
