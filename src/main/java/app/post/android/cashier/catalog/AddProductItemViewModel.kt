/*
 * One variant of the sealed catalog item type, holding only an isShow flag that defaults to true.
 */
package app.post.android.cashier.catalog

data class AddProductItemViewModel(
    val isShow: Boolean = true
): CatalogItemViewModelType()
