/*
 * Row state for a loading placeholder; isLoading defaults to true.
 */
package app.post.android.manage_product.product

data class ProductLoadingViewModel(val isLoading: Boolean = true) : ProductItemViewModelType()
