/*
 * Converts an API employee response straight into an EmployeeModel, the same shape
 * EmployeeCacheMapper builds from the cache; the permission set is not carried over.
 */
package app.post.data.manage_shop.employee.mapper

import app.post.data.manage_shop.employee.api.response.EmployeeResponse
import app.post.data.manage_shop.employee.model.EmployeeModel
import io.reactivex.functions.Function

class EmployeeMapper : Function<EmployeeResponse, EmployeeModel> {
    override fun apply(employee: EmployeeResponse): EmployeeModel {
        val id = employee.id
        val roleId = employee.roleId
        val pin = employee.pin
        val email = employee.email
        val name = employee.name
        val active = employee.isActive
        // Only the outlet list gets a default (empty); pin and email stay nullable, as in the
        // model.
        val outlets = employee.outletIds ?: listOf()
        return EmployeeModel(
            id = id, roleId = roleId,
            name = name, pin = pin,
            email = email, isActive = active, outlets = outlets
        )
    }
}
