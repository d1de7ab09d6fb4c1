/*
 * Item model for a separator row in the home item list; show defaults to true.
 */
package app.post.android.home

data class HomeSeparatorItemViewModel(val show: Boolean = true) : HomeItemViewModelType()
