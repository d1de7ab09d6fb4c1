/*
 * Sealed base shared by outlet rows and the loading placeholder row.
 */
package app.post.android.easy_order.list_outlet_setting

sealed class ListOutletSettingEasyOrderItemViewModelType
