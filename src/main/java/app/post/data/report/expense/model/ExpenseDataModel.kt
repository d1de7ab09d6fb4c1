/*
 * Parcelable expense entry, so it can travel in a Bundle; every field has a default and all but id
 * are mutable.
 */
package app.post.data.report.expense.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
class ExpenseDataModel(
    var category: ExpenseCategoryModel = ExpenseCategoryModel(),
    val id: String = "",
    var name: String = "",
    var recordedDate: String = "",
    var outletId: String = "",
    var outletName: String = "",
    var amount: Double = 0.0
) : Parcelable
