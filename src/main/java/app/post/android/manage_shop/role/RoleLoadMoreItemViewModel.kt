/*
 * List row signalling that another page of roles can be loaded.
 */
package app.post.android.manage_shop.role

data class RoleLoadMoreItemViewModel(val isLoadMore: Boolean = true) : RoleItemViewModelType()
