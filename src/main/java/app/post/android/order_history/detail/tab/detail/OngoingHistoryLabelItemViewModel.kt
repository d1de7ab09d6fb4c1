/*
 * Holds the ongoing-section label row, whose string resource defaults to
 * label_ongoing_order_history.
 */
package app.post.android.order_history.detail.tab.detail

import androidx.annotation.StringRes

import app.post.android.R

internal data class OngoingHistoryLabelItemViewModel(
        @StringRes val label: Int = R.string.label_ongoing_order_history
): OrderHistoryContentDetailViewModelType()
