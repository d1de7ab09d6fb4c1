/*
 * One manage-product list row, holding an Int title and count text.
 */
package app.post.android.manage_product

data class ManageProductItemViewModel(
    val title: Int,
    val countValue: String
) : ManageProductItemViewModelType()
