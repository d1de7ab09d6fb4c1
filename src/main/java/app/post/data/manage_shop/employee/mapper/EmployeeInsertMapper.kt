/*
 * Splits an API employee response into cache rows: one EmployeeCache row for the employee and one
 * EmployeeOutletCache row per outlet id, bundled as the InsertEmployeeQueryModel that
 * EmployeeCacheMapper later reads back.
 */
package app.post.data.manage_shop.employee.mapper

import app.post.data.manage_shop.employee.api.response.EmployeeResponse
import app.post.data.manage_shop.employee.db.InsertEmployeeQueryModel
import app.post.data.manage_shop.employee.db.cache.EmployeeCache
import app.post.data.manage_shop.employee.db.cache.EmployeeOutletCache

class EmployeeInsertMapper : Function1<EmployeeResponse, InsertEmployeeQueryModel> {
    override fun invoke(employee: EmployeeResponse): InsertEmployeeQueryModel {
        val employeeInsert = EmployeeCache(
            id = employee.id,
            roleId = employee.roleId,
            name = employee.name,
            email = employee.email,
            pin = employee.pin,
            isActive = employee.isActive,
            permissionSetID = employee.permissionSet?.id ?: "",
            permissionSetName = employee.permissionSet?.name ?: ""
        )

        // The row id joins the employee id and outlet id, so "e1" with "o2" gives "e1o2", one id
        // per pair; a null outlet list yields no rows.
        val employeeOutlets = employee.outletIds?.map { EmployeeOutletCache(
            id = employee.id + it,
            employeeId = employee.id,
            outeltId = it
        ) } ?: listOf()

        return InsertEmployeeQueryModel(employeeInsert, employeeOutlets)
    }
}
