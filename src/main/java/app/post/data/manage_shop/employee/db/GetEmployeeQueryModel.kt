/*
 * Result of getEmployee: one employee row plus every outlet row whose employee_id equals its id,
 * loaded by Room through a second query.
 */
package app.post.data.manage_shop.employee.db

import androidx.room.Embedded
import androidx.room.Relation
import app.post.data.manage_shop.employee.db.cache.EmployeeCache
import app.post.data.manage_shop.employee.db.cache.EmployeeOutletCache

data class GetEmployeeQueryModel(
    @Embedded val employee: EmployeeCache,
    @Relation(
        parentColumn = EmployeeCache.COLUMN_ID,
        entityColumn = EmployeeOutletCache.COLUMN_EMPLOYEE_ID
    )
    val employeeOutlets: List<EmployeeOutletCache>
)
