package app.post.data.manage_shop.employee.model

/**
 * The role (permission set) of a staff member.
 */
data class PermissionSetModel(
    val id: String,
    val name: String
)
