/*
 * Copies the id and name of a permission set response into a PermissionSetModel;
 * EmployeeStaffMapper calls it for an employee's optional permission set.
 */
package app.post.data.manage_shop.employee.mapper

import app.post.data.manage_shop.employee.api.response.PermissionSetResponse
import app.post.data.manage_shop.employee.model.PermissionSetModel
import io.reactivex.functions.Function

class PermissionSetResponseMapper : Function<PermissionSetResponse, PermissionSetModel> {
    override fun apply(employee: PermissionSetResponse): PermissionSetModel {
        return PermissionSetModel(
            id = employee.id, name = employee.name
        )
    }
}
