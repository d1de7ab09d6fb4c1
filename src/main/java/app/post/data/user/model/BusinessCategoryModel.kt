/*
 * Parcelable business category; selected defaults to false, and none of the category mappers set
 * it.
 */
package app.post.data.user.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
class BusinessCategoryModel(
    var id: String = "",
    var group: String = "",
    var name: String = "",
    var selected: Boolean = false
) : Parcelable
