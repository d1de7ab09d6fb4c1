/*
 * Contract for local employee storage. Every operation returns a Single, so results and failures
 * reach callers as Rx signals.
 */
package app.post.data.manage_shop.employee

import app.post.data.manage_shop.employee.db.GetEmployeeQueryModel
import app.post.data.manage_shop.employee.db.InsertEmployeeQueryModel

import io.reactivex.Single

interface EmployeeRepository {
    fun storeEmployee(datas: List<InsertEmployeeQueryModel>): Single<Unit>
    fun eraseEmployee(id: String): Single<Unit>
    fun clearEmployees(): Single<Unit>
    fun getEmployee(id: String): Single<GetEmployeeQueryModel>
    fun countEmployee(): Single<Int>
}
