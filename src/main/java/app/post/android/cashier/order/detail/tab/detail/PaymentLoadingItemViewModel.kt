/*
 * Payment placeholder row whose isLoading flag defaults to true when omitted.
 */
package app.post.android.cashier.order.detail.tab.detail

data class PaymentLoadingItemViewModel(
    val isLoading: Boolean = true
) : OrderDetailItemViewModelType()
