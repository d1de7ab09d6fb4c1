/*
 * Total row carrying a single total string, with no package or discount breakdown.
 */
package app.post.android.subscription.history.detail

data class SubsHistDetailTotalItemViewModel(
    val total: String
) : SubsHistoryDetailItemViewModelType()
