/*
 * storeEmployee inserts the employee first, then these outlet rows, which default to none.
 */
package app.post.data.manage_shop.employee.db

import androidx.room.Embedded
import app.post.data.manage_shop.employee.db.cache.EmployeeCache
import app.post.data.manage_shop.employee.db.cache.EmployeeOutletCache

class InsertEmployeeQueryModel(
    @Embedded val employee: EmployeeCache,
    val employeeOutlets: List<EmployeeOutletCache> = listOf()
)
