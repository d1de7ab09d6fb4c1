/*
 * Data for a loading placeholder row; show defaults to true.
 */
package app.post.android.home

data class HomeOutletLoadingItemViewModel(
    val show: Boolean = true
): HomeItemViewModelType()
