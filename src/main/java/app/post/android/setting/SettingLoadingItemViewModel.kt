/*
 * Settings row for a loading state, and isLoading defaults to true.
 */
package app.post.android.setting

data class SettingLoadingItemViewModel(
    val isLoading: Boolean = true
) : SettingViewModelType()
