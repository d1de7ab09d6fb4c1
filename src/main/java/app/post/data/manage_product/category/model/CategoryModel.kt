/*
 * Category model that the parcelize plugin makes Parcelable, so it can be put in a Bundle.
 */
package app.post.data.manage_product.category.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class CategoryModel(
    var id: String,
    var name: String,
    val isDefault: Boolean = false
) : Parcelable
