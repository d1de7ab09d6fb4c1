/*
 * Placeholder row shown on its own while outlets are refreshing.
 */
package app.post.android.manage_shop.outlet

data class OutletLoadingItemViewModel(
    val isLoading: Boolean = true
) : OutletItemViewModelType()
