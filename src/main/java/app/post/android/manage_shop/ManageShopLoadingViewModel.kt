/*
 * Placeholder row shown while data loads; isLoading defaults to true.
 */
package app.post.android.manage_shop

data class ManageShopLoadingViewModel(
    val isLoading: Boolean = true
) : ManageShopItemViewModelType()
