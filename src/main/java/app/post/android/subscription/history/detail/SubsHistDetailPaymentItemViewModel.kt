/*
 * Detail row model for a payment entry: title, va and image URL.
 */
package app.post.android.subscription.history.detail

data class SubsHistDetailPaymentItemViewModel(
    val title: String,
    val va: String,
    val imgUrl: String
) : SubsHistoryDetailItemViewModelType()
