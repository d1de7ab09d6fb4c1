/*
 * Detail row model carrying a single title string for a label.
 */
package app.post.android.subscription.history.detail

data class SubsHistDetailLabelItemViewModel(val title: String) : SubsHistoryDetailItemViewModelType()
