/*
 * Wraps the category list that the API returns under a data key.
 */
package app.post.data.report.expense.api.response

import com.google.gson.annotations.SerializedName

class ExpenseCategoriesResponse(@SerializedName("data") val data: List<ExpenseCategoryResponse>)
