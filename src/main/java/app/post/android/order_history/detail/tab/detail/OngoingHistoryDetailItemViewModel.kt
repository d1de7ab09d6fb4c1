/*
 * Holds one ongoing-order row: icon value, status string resource, dateTime, amount and estTime
 * strings.
 */
package app.post.android.order_history.detail.tab.detail

import androidx.annotation.StringRes

internal data class OngoingHistoryDetailItemViewModel(
        val icon: Int,
        @StringRes val status: Int,
        val dateTime: String,
        val amount: String,
        val estTime: String
): OrderHistoryContentDetailViewModelType()
