/*
 * Holds the data for one history row; status and statusColor are Int values, unlike the text
 * fields, and period defaults to empty.
 */
package app.post.android.subscription.history

data class SubsHistItemViewModel(
        val id: String,
        val packages: String,
        val invoice: String,
        val date: String,
        val status: Int,
        val statusColor: Int,
        val period: String = ""
) : SubsHistoryItemViewModelType()
