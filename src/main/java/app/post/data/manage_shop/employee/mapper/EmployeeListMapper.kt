/*
 * Maps each API employee response to an EmployeeModel through EmployeeMapper, creating a new
 * mapper per element and keeping order and size.
 */
package app.post.data.manage_shop.employee.mapper

import app.post.data.manage_shop.employee.api.response.EmployeeResponse
import app.post.data.manage_shop.employee.model.EmployeeModel
import io.reactivex.functions.Function

class EmployeeListMapper: Function<List<EmployeeResponse>, List<EmployeeModel>> {
    override fun apply(t: List<EmployeeResponse>): List<EmployeeModel> {
        return t.map { EmployeeMapper().apply(it) }
    }
}
