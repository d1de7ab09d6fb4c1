/*
 * Sealed root that the role detail list's row models extend.
 */
package app.post.android.manage_shop.role.detail

sealed class RoleDetailItemViewModelType
