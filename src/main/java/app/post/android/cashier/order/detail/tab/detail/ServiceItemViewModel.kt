/*
 * One service option carrying its id, title and a selection flag.
 */
package app.post.android.cashier.order.detail.tab.detail

data class ServiceItemViewModel(
    val id: String,
    val title: String,
    val isSelected: Boolean
) : OrderDetailItemViewModelType()
