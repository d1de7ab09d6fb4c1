/*
 * Is the common parent type for every settings list row view model.
 */
package app.post.android.setting

sealed class SettingViewModelType
