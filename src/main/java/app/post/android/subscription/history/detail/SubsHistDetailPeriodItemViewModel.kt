/*
 * Detail row model carrying one already formatted period string.
 */
package app.post.android.subscription.history.detail

data class SubsHistDetailPeriodItemViewModel(val period: String) : SubsHistoryDetailItemViewModelType()
