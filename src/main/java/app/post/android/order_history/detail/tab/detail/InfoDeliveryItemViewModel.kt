/*
 * Holds the delivery-address row data. create always sets isVisibleMap to false and passes the
 * given address through orDash first.
 */
package app.post.android.order_history.detail.tab.detail

import com.belviria.kit.extension.orDash

internal data class InfoDeliveryItemViewModel(
        val address: String,
        val isVisibleMap: Boolean
): OrderHistoryContentDetailViewModelType() {

    companion object {
        fun create(
                address: String
        ) : InfoDeliveryItemViewModel {
            return InfoDeliveryItemViewModel(
                    address = address.orDash(),
                    isVisibleMap = false
            )
        }
    }

}
