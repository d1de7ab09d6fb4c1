/*
 * Holds the placeholder row data for an empty history list, with a default icon and message.
 */
package app.post.android.subscription.history

import app.post.android.R

data class SubsHistEmptyItemViewModel(
        val icon: Int = R.drawable.ic_no_subscription,
        val desc: String = "Belum ada riwayat berlangganan"
) : SubsHistoryItemViewModelType()
