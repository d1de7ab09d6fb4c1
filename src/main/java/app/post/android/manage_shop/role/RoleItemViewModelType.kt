/*
 * Sealed base of the role list row models mapped by RoleActivity.populate.
 */
package app.post.android.manage_shop.role

sealed class RoleItemViewModelType
