package app.post.data.report.expense.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * An expense category; an empty id means one not created yet.
 */
@Parcelize
data class ExpenseCategoryModel(
    val id: String = "",
    var name: String = ""
) : Parcelable
