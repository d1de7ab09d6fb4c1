/*
 * Detail row model carrying a countdown value as a Long.
 */
package app.post.android.subscription.history.detail

data class SubsHistDetailCountdownItemViewModel(val countdown: Long) : SubsHistoryDetailItemViewModelType()
