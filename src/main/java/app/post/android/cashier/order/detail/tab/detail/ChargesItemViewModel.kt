/*
 * Pairs a charge title with its amount, both held as plain strings.
 */
package app.post.android.cashier.order.detail.tab.detail

data class ChargesItemViewModel(val title: String, val amount: String)
    : OrderDetailItemViewModelType()
