/*
 * Carries a single isLoading flag, which is true unless false is passed.
 */
package app.post.android.cashier.order.detail.tab.detail

data class LoadingItemViewModel (val isLoading: Boolean = true) : OrderDetailItemViewModelType()
