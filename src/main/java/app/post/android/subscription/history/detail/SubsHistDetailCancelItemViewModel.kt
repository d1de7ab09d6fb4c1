/*
 * Detail row model carrying the cancel action label, with a default.
 */
package app.post.android.subscription.history.detail

data class SubsHistDetailCancelItemViewModel(val cancel: String = "Batalkan Transaksi") : SubsHistoryDetailItemViewModelType()
