/*
 * Bundles title, subtitle and button string resource ids, whose defaults are the offline error
 * strings and the reload label.
 */
package app.post.android.cashier.order.detail.tab.detail

import androidx.annotation.StringRes
import app.post.android.R

data class ErrorOrderItemViewModel(@StringRes val title: Int = R.string.order_error_offline_title,
                                   @StringRes val subTitle: Int = R.string.order_error_offline_subtitle,
                                   @StringRes val buttonText: Int = R.string.label_reload)
    : OrderDetailItemViewModelType()
