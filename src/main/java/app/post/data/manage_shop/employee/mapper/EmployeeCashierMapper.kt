/*
 * Converts an API employee response into an EmployeeCashierModel, keeping id, name, pin, active
 * flag and outlets and dropping roleId and email.
 */
package app.post.data.manage_shop.employee.mapper

import app.post.data.manage_shop.employee.api.response.EmployeeResponse
import app.post.data.manage_shop.employee.model.EmployeeCashierModel
import io.reactivex.functions.Function

class EmployeeCashierMapper : Function<EmployeeResponse, EmployeeCashierModel>{
    override fun apply(employee: EmployeeResponse): EmployeeCashierModel {
        val id = employee.id
        // The cashier model needs a non-null pin, so a missing pin becomes an empty string.
        val pin = employee.pin ?: ""
        val name = employee.name
        val active = employee.isActive
        val outlets = employee.outletIds ?: listOf()
        return EmployeeCashierModel(
            id,
            name,
            pin,
            active,
            outlets
        )
    }
}
