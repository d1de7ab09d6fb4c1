/*
 * Settings row whose title is a string resource ID, not text.
 */
package app.post.android.setting

import androidx.annotation.StringRes

data class SettingSubItemViewModel(
    @StringRes
    val title: Int
) : SettingViewModelType()
