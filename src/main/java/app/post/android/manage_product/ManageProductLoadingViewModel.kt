/*
 * Loading entry for the manage-product list. isLoading defaults to true.
 */
package app.post.android.manage_product

data class ManageProductLoadingViewModel(
    val isLoading: Boolean = true,
) : ManageProductItemViewModelType()
