/*
 * Groups a list of service rows so they form one detail item.
 */
package app.post.android.cashier.order.detail.tab.detail

data class ServiceContainerItemViewModel(
    val list: List<ServiceItemViewModel>
) : OrderDetailItemViewModelType()
