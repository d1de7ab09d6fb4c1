/*
 * Detail row model for a separator whose show flag defaults to true.
 */
package app.post.android.subscription.history.detail

data class SubsHistDetailSeparatorItemViewModel(val show: Boolean = true) : SubsHistoryDetailItemViewModelType()
