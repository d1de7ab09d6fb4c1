/*
 * Holds one category filter entry, with its selection state and product count.
 */
package app.post.android.cashier.catalog

import app.post.data.manage_product.category.model.CategoryModel

data class CategoryFilterItemViewModel(
    val category: CategoryModel? = null,
    var isSelected: Boolean? = false,
    var count : Int
)
