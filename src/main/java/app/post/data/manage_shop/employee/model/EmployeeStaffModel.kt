/*
 * Holds one staff member's name, email, active flag, outlet list, outlet name and optional
 * permission set, most of which stay mutable after construction.
 */
package app.post.data.manage_shop.employee.model

data class EmployeeStaffModel(
    val id: String,
    var name: String,
    var email: String,
    val isActive: Boolean,
    var outlets: List<String>,
    var outletName: String = "",
    var permissionSet: PermissionSetModel? = null,
) {
    companion object {
        /**
         * Returns a blank placeholder that is inactive and has empty strings, no outlets and no
         * permission set.
         */
        fun empty(
        ) = EmployeeStaffModel(
            id = "",
            name = "",
            email = "",
            isActive = false,
            outlets = emptyList(),
            outletName = "",
            permissionSet = null,
        )
    }
}
