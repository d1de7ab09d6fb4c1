/*
 * Holds the text shown for the chosen plan's price and voucher summary row in the payment list.
 */
package app.post.android.subscription.payment

data class SubsDetailPaymentItemViewModel(
    val planName: String,
    val effectiveTotalPrice: String,
    val strikeThroughTotalPrice: String,
    val totalPrice: String,
    val voucherName: String,
    val voucherAmount: String,
) : SubsPaymentItemViewModelType()
