/*
 * Data for one outlet row; the arrow shows unless isShowArrow is false.
 */
package app.post.android.home

data class HomeOutletItemViewModel(
    val id: String,
    val name: String,
    val isShowArrow: Boolean = true,
) : HomeItemViewModelType()
