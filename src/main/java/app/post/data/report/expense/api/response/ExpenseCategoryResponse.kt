/*
 * One expense category as returned by create, update and list calls.
 */
package app.post.data.report.expense.api.response

import com.google.gson.annotations.SerializedName

class ExpenseCategoryResponse(
    @SerializedName("id") val id: String = "",
    @SerializedName("name") val name: String = ""
)
