/*
 * A list row that wraps one merchant outlet. Data class equality compares that outlet.
 */
package app.post.android.easy_order.list_outlet_setting

import app.post.data.easy_order.model.MerchantOutletModel

data class ListOutletSettingEasyOrderItemViewModel(val outletSetting: MerchantOutletModel) :
    ListOutletSettingEasyOrderItemViewModelType()
