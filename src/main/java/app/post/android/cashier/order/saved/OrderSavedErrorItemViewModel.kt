/*
 * Describes an error row of the saved-order list as three resource IDs for title, subtitle and
 * illustration. The factories return fixed presets of these.
 */
package app.post.android.cashier.order.saved

import app.post.android.R

/**
 * By default the row uses the generic error message and the empty-order illustration, while title
 * stays 0 rather than a string resource.
 */
data class OrderSavedErrorItemViewModel(
    val title: Int = 0,
    val subtitle: Int = R.string.general_error_message,
    val image: Int = R.drawable.il_order_empty
) : OrderSavedViewModelType() {
    companion object {
        /**
         * Uses the same offline title and illustration as offline(); only the server-error
         * subtitle differs.
         */
        fun serverError(): OrderSavedErrorItemViewModel {
            return OrderSavedErrorItemViewModel(
                title = R.string.order_error_offline_title,
                subtitle = R.string.general_server_error_message,
                image = R.drawable.il_order_offline
            )
        }

        fun offline(): OrderSavedErrorItemViewModel {
            return OrderSavedErrorItemViewModel(
                title = R.string.order_error_offline_title,
                subtitle = R.string.order_error_offline_subtitle,
                image = R.drawable.il_order_offline
            )
        }
    }
}
