/*
 * Describes the info tab's error row; by default its title, subtitle and button text are the
 * offline-error and reload string resources.
 */
package app.post.android.cashier.order.detail.tab.info

import app.post.android.R

data class InfoErrorItemViewModel(
    val title: Int = R.string.order_error_offline_title,
    val subTitle: Int = R.string.order_error_offline_subtitle,
    val buttonText: Int = R.string.label_reload
) : OrderDetailInfoItemViewModelType()
