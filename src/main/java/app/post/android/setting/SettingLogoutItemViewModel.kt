/*
 * Settings row type that carries only a title string.
 */
package app.post.android.setting

data class SettingLogoutItemViewModel(
    val title: String
) : SettingViewModelType()
