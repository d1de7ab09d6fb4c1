/*
 * Category name sent by Gson when creating or renaming a category.
 */
package app.post.data.report.expense.api.response

import com.google.gson.annotations.SerializedName

class ExpenseCategoryBody(@SerializedName("name") val name: String = "")
