/*
 * Section header row that holds only a title string resource.
 */
package app.post.android.manage_shop

import androidx.annotation.StringRes

data class ManageShopGroupTitleItemViewModel(
    @StringRes val title: Int
) : ManageShopItemViewModelType()
