/*
 * Carries a single Int space value, which is -2 when omitted.
 */
package app.post.android.cashier.order.detail.tab.detail

data class FooterSpaceItemViewModel (val space: Int = -2)
    : OrderDetailItemViewModelType()
