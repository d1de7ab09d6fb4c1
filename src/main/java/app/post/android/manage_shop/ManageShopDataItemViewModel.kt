/*
 * Settings row holding a title string resource, optional status text and a lock flag.
 */
package app.post.android.manage_shop

import androidx.annotation.StringRes

data class ManageShopDataItemViewModel(
    @StringRes val title: Int,
    val status: String = "",
    val isLock: Boolean = false
) : ManageShopItemViewModelType()
