/*
 * Maps a list of API employee responses to cache insert models through EmployeeInsertMapper, one
 * per element and in order; an empty list gives an empty list.
 */
package app.post.data.manage_shop.employee.mapper

import app.post.data.manage_shop.employee.api.response.EmployeeResponse
import app.post.data.manage_shop.employee.db.InsertEmployeeQueryModel

class EmployeeListInsertMapper : Function1<List<EmployeeResponse>, List<InsertEmployeeQueryModel>> {
    override fun invoke(employees: List<EmployeeResponse>): List<InsertEmployeeQueryModel> {
        return employees.map { EmployeeInsertMapper()(it) }
    }
}
