/*
 * Row carrying a single flag, which is true when built without arguments.
 */
package app.post.android.order_history.detail.tab.order

data class OrderHistoryDetailIncludedTaxItemViewModel(
    val isIncludedTax: Boolean = true
) : OrderHistoryContentOrderViewModelType()
