/*
 * Customer-tab error entry holding string resource ids for the title, subtitle and button, which
 * default to the offline-error and reload strings.
 */
package app.post.android.cashier.order.detail.tab.customer

import androidx.annotation.StringRes
import app.post.android.R

data class CustomerErrorItemViewModel(
    @StringRes val title: Int = R.string.order_error_offline_title,
    @StringRes val subTitle: Int = R.string.order_error_offline_subtitle,
    @StringRes val buttonText: Int = R.string.label_reload,
) : OrderDetailCustomerItemViewModelType()
