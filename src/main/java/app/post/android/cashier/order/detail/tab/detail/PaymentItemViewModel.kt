/*
 * Payment row holding an id, a display name and a paid flag.
 */
package app.post.android.cashier.order.detail.tab.detail

data class PaymentItemViewModel(
    val id: String,
    val name: String,
    val isPaid: Boolean
) : OrderDetailItemViewModelType()
