/*
 * Turns a cached query result, one employee row plus its outlet rows, back into an EmployeeModel;
 * it is the read side of what EmployeeInsertMapper stores.
 */
package app.post.data.manage_shop.employee.mapper

import app.post.data.manage_shop.employee.db.GetEmployeeQueryModel
import app.post.data.manage_shop.employee.model.EmployeeModel
import io.reactivex.functions.Function

class EmployeeCacheMapper : Function<GetEmployeeQueryModel, EmployeeModel> {
    override fun apply(data: GetEmployeeQueryModel): EmployeeModel {
        val id = data.employee.id
        val roleId = data.employee.roleId
        val pin = data.employee.pin
        val email = data.employee.email
        val name = data.employee.name
        val active = data.employee.isActive
        // Each outlet row adds its outeltId in row order, so an employee with no outlet rows gets
        // an empty list.
        val outlets  = data.employeeOutlets.map { it.outeltId }
        return EmployeeModel(
            id = id, roleId = roleId,
            name = name, pin = pin,
            email = email, isActive = active, outlets = outlets
        )
    }
}
