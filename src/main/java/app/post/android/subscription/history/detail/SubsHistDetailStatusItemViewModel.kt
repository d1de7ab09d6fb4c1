/*
 * Turns a raw status string into a status row for the history detail list, passing it through two
 * parse extensions to get Int values for text and color.
 */
package app.post.android.subscription.history.detail

import app.post.android.subscription.extension.parseStatusColorRes
import app.post.android.subscription.extension.parseStatusStringRes

data class SubsHistDetailStatusItemViewModel(
    val status: Int,
    val color: Int,
    val active: Boolean
) : SubsHistoryDetailItemViewModelType() {
    companion object {
        /**
         * The active flag ignores case, so "ACTIVE" or "Active" give true; any other text,
         * including an empty string, gives false.
         */
        fun create(status: String): SubsHistDetailStatusItemViewModel =
            SubsHistDetailStatusItemViewModel(
                status = status.parseStatusStringRes(),
                color = status.parseStatusColorRes(),
                active = status.equals("active", true)
            )
    }
}
