/*
 * List row shown alone while the first page of roles loads.
 */
package app.post.android.manage_shop.role

data class RoleLoadingItemViewModel(val isLoading: Boolean = true) : RoleItemViewModelType()
