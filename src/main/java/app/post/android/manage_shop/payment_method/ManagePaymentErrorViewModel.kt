/*
 * Error-state row holding image, title, description and button resource IDs, defaulting to
 * failure-and-retry text.
 */
package app.post.android.manage_shop.payment_method

import app.post.android.R

data class ManagePaymentErrorViewModel(
    val image: Int = R.drawable.il_inventory_empty,
    val title: Int = R.string.label_error_failed,
    val desc: Int = 0,
    val buttonText: Int = R.string.label_try_again
) : ManagePaymentMethodViewModelType()
