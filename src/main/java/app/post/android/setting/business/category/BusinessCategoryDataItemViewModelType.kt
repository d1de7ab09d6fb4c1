/*
 * Sealed base class; its shown subtype wraps one business category model.
 */
package app.post.android.setting.business.category

sealed class BusinessCategoryDataItemViewModelType
