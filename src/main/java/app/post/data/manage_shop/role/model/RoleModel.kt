/*
 * Holds a role's id, name and default marker, all read-only.
 */
package app.post.data.manage_shop.role.model

data class RoleModel(
    val id: String,
    val name: String,
    val isDefault: Boolean,
)
