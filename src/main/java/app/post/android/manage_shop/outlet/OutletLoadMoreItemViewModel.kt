/*
 * Marker row added after the results when another page can be fetched.
 */
package app.post.android.manage_shop.outlet

data class OutletLoadMoreItemViewModel(
    val isLoadMore: Boolean = true
) : OutletItemViewModelType()
