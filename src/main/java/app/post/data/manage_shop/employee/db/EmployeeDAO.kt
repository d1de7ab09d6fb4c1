/*
 * Stores, reads and removes cached employees and their outlet links in Room, with RxJava for reads
 * and blocking calls for writes. The transaction methods pair calls on the employee and
 * employee-outlet tables so both change together.
 */
package app.post.data.manage_shop.employee.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import app.post.data.manage_shop.employee.db.cache.EmployeeCache
import app.post.data.manage_shop.employee.db.cache.EmployeeOutletCache
import io.reactivex.Single

@Dao
interface EmployeeDAO {

    @Insert
    fun insertEmployees(data: List<EmployeeCache>)

    @Insert
    fun insertEmployeeOutlets(data: List<EmployeeOutletCache>)


    @Transaction
    fun storeEmployee(datas: List<InsertEmployeeQueryModel>) {
        // Plain @Insert aborts on a duplicate primary key, so a repeated id throws and rolls back
        // every row of this call.
        insertEmployees(datas.map { it.employee })
        datas.forEach {
            insertEmployeeOutlets(it.employeeOutlets)
        }
    }

    @Transaction
    @Query("SELECT * FROM ${EmployeeCache.TABLE_NAME} WHERE ${EmployeeCache.COLUMN_ID} = :id")
    fun getEmployee(id: String): Single<GetEmployeeQueryModel>

    @Query("DELETE FROM ${EmployeeCache.TABLE_NAME}")
    fun clearEmployee()

    @Query("DELETE FROM ${EmployeeOutletCache.TABLE_NAME}")
    fun clearEmployeeOutlets()

    @Transaction
    fun clearEmployees() {
        // The entities declare no foreign key, so outlet rows must be deleted explicitly.
        clearEmployee()
        clearEmployeeOutlets()
    }

    @Query("DELETE FROM ${EmployeeCache.TABLE_NAME} WHERE ${EmployeeCache.COLUMN_ID} = :id")
    fun deleteEmployee(id: String)

    /**
     * Matches on the employee id, not the outlet row id.
     */
    @Query("DELETE FROM ${EmployeeOutletCache.TABLE_NAME} WHERE ${EmployeeOutletCache.COLUMN_EMPLOYEE_ID} = :id")
    fun deleteEmployeeOutlet(id: String)

    @Transaction
    fun eraseEmployee(id: String) {
        deleteEmployee(id)
        deleteEmployeeOutlet(id)
    }

    @Query("SELECT COUNT(${EmployeeCache.COLUMN_ID}) FROM ${EmployeeCache.TABLE_NAME}")
    fun countEmployee(): Int
}
