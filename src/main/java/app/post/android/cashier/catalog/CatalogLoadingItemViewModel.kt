/*
 * Catalog item variant carrying one isLoading flag, true by default.
 */
package app.post.android.cashier.catalog

data class CatalogLoadingItemViewModel(
    val isLoading: Boolean = true
): CatalogItemViewModelType()
