/*
 * Converts an API employee response into an EmployeeStaffModel with email, outlets and permission
 * set but without pin or roleId.
 */
package app.post.data.manage_shop.employee.mapper

import app.post.data.manage_shop.employee.api.response.EmployeeResponse
import app.post.data.manage_shop.employee.model.EmployeeStaffModel
import io.reactivex.functions.Function

class EmployeeStaffMapper : Function<EmployeeResponse, EmployeeStaffModel> {
    override fun apply(employee: EmployeeResponse): EmployeeStaffModel {
        val id = employee.id
        // A missing email becomes an empty string.
        val email = employee.email ?: ""
        val name = employee.name
        val active = employee.isActive
        val outlets = employee.outletIds ?: listOf()
        // The permission set goes through PermissionSetResponseMapper only when present; otherwise
        // the model gets null.
        val permissionSet = employee.permissionSet?.run { PermissionSetResponseMapper().apply(this) }
        return EmployeeStaffModel(
            id = id,
            name = name,
            email = email,
            isActive = active,
            outlets = outlets,
            permissionSet = permissionSet
        )

    }
}
