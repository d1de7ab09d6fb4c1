/*
 * Catalog item variant holding a single show flag, true by default.
 */
package app.post.android.cashier.catalog

data class CatalogFooterItemViewModel(
    val show: Boolean = true
): CatalogItemViewModelType()
