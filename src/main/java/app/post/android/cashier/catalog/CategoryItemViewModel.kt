/*
 * Catalog entry carrying only a category label, beside product items.
 */
package app.post.android.cashier.catalog

data class CategoryItemViewModel(val category: String) : CatalogItemViewModelType()
