/*
 * Holds the report entries the expenses endpoint returns under data.
 */
package app.post.data.report.expense.api.response

import com.google.gson.annotations.SerializedName

class ExpensesResponse(@SerializedName("data") val datas: List<ExpenseResponse>)
