/*
 * Detail row model for a centred title, which has a default, and a description.
 */
package app.post.android.subscription.history.detail

data class SubsHistDetailLabelCenterItemViewModel(
    val title: String = "Selesaikan Pembayaran",
    val desc: String
) : SubsHistoryDetailItemViewModelType()
