/*
 * Home list item for account loading, shown by default.
 */
package app.post.android.home

data class HomeAccountLoadingItemViewModel(
	val show: Boolean = true,
) : HomeItemViewModelType()
