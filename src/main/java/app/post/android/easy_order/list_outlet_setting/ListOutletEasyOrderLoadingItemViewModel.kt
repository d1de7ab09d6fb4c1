/*
 * The list's loading placeholder row, and isLoading defaults to true.
 */
package app.post.android.easy_order.list_outlet_setting

data class ListOutletEasyOrderLoadingItemViewModel(
    val isLoading: Boolean = true
) : ListOutletSettingEasyOrderItemViewModelType()
