package app.post.data.report.expense.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * An expense category; the name can be edited, an empty id means a category not yet created.
 */
@Parcelize
class ExpenseCategoryModel(
    val id: String = "",
    var name: String = ""
) : Parcelable
