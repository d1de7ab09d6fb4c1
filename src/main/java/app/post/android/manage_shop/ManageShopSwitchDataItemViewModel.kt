/*
 * Row that pairs a title string resource with an on/off state, off by default.
 */
package app.post.android.manage_shop

import androidx.annotation.StringRes

data class ManageShopSwitchDataItemViewModel(
    @StringRes val title: Int,
    val isActive: Boolean = false
) : ManageShopItemViewModelType()
