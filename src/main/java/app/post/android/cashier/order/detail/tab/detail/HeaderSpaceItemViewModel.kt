/*
 * Carries a single Int space value, which is 0 when omitted.
 */
package app.post.android.cashier.order.detail.tab.detail

data class HeaderSpaceItemViewModel (val space: Int = 0)
    : OrderDetailItemViewModelType()
