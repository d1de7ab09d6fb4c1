/*
 * Order tab row holding the service type as display text.
 */
package app.post.android.order_history.detail.tab.order

data class OrderHistoryDetailServiceTypeItemViewModel(
    val serviceType: String
) : OrderHistoryContentOrderViewModelType()
