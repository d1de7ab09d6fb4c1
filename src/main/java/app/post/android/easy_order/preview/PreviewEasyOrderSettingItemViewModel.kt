/*
 * Preview setting row that holds only Int title and description values.
 */
package app.post.android.easy_order.preview

data class PreviewEasyOrderSettingItemViewModel(
    val title:Int,
    val description:Int
):PreviewEasyOrderItemViewModelType()
