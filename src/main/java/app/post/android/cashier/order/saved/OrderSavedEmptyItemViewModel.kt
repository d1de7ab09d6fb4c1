/*
 * Empty-state entry for the saved-orders list, with default title, subtitle and illustration
 * resources, typed as OrderSavedViewModelType.
 */
package app.post.android.cashier.order.saved

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.post.android.R

data class OrderSavedEmptyItemViewModel(
    @StringRes val title: Int = R.string.order_empty_title,
    @StringRes val subtitle: Int = R.string.order_empty_subtitle,
    @DrawableRes val image: Int = R.drawable.il_order_empty
) : OrderSavedViewModelType()
