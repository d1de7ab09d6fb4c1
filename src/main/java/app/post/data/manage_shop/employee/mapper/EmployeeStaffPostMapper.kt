/*
 * Builds an EmployeeStaffRequest from an EmployeeStaffModel with a trimmed name; a model without a
 * permission set sends an empty permission set id.
 */
package app.post.data.manage_shop.employee.mapper

import app.post.data.manage_shop.employee.api.request.EmployeeStaffRequest
import app.post.data.manage_shop.employee.model.EmployeeStaffModel

class EmployeeStaffPostMapper: Function1<EmployeeStaffModel, EmployeeStaffRequest> {
    override fun invoke(staff: EmployeeStaffModel): EmployeeStaffRequest {
        return EmployeeStaffRequest(
            name = staff.name.trim(),
            email = staff.email,
            outletIds = staff.outlets,
            permissionSetID = staff.permissionSet?.id ?: "",
        )
    }
}
