/*
 * Declares a settings list row that shows a single title string.
 */
package app.post.android.setting

data class SettingVersionCodeItemViewModel(val title: String) : SettingViewModelType()
