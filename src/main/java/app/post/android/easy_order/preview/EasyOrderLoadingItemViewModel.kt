/*
 * Preview list row that marks a loading state and is loading by default.
 */
package app.post.android.easy_order.preview

data class EasyOrderLoadingItemViewModel (
    val isLoading:Boolean=true
):PreviewEasyOrderItemViewModelType()
