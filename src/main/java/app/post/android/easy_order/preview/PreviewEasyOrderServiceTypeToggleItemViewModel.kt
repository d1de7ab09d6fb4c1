/*
 * Preview row with Int title and description plus a checked state.
 */
package app.post.android.easy_order.preview

data class PreviewEasyOrderServiceTypeToggleItemViewModel (
    val title:Int,
    val description:Int,
    val isChecked:Boolean
):PreviewEasyOrderItemViewModelType()
