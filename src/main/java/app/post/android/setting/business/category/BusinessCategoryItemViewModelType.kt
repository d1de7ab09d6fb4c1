/*
 * Sealed base for the rows the view model publishes; its shown subtype is the group model.
 */
package app.post.android.setting.business.category

sealed class BusinessCategoryItemViewModelType
