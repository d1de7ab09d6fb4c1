/*
 * Holds the delivery address text for one row of the info tab.
 */
package app.post.android.cashier.order.detail.tab.info

data class InfoDeliveryItemViewModel(
    val address: String
) : OrderDetailInfoItemViewModelType()
