/*
 * Sealed root of the catalog item variants, so a when over them can be exhaustive.
 */
package app.post.android.cashier.catalog

sealed class CatalogItemViewModelType
