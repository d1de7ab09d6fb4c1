/*
 * Implements the employee repository by handing each call to the database's employee DAO. Writes
 * and the count are wrapped in Single.fromCallable. The DAO then runs only when someone
 * subscribes, on the caller's scheduler, and any exception becomes an onError signal.
 */
package app.post.data.manage_shop.employee

import app.post.data.core.db.POSTDatabase
import app.post.data.manage_shop.employee.db.GetEmployeeQueryModel
import app.post.data.manage_shop.employee.db.InsertEmployeeQueryModel

import io.reactivex.Single

import java.util.concurrent.ExecutionException

class EmployeeRepositoryImpl(private val db: POSTDatabase) : EmployeeRepository {
    @Throws(ExecutionException::class, InterruptedException::class)
    override fun storeEmployee(datas: List<InsertEmployeeQueryModel>): Single<Unit> = Single.fromCallable {
        db.employeeDAO().storeEmployee(datas = datas)
    }

    @Throws(ExecutionException::class, InterruptedException::class)
    override fun eraseEmployee(id: String): Single<Unit> = Single.fromCallable {
        db.employeeDAO().eraseEmployee(id = id)
    }

    @Throws(ExecutionException::class, InterruptedException::class)
    override fun clearEmployees(): Single<Unit> = Single.fromCallable {
        db.employeeDAO().clearEmployees()
    }

    @Throws(ExecutionException::class, InterruptedException::class)
    override fun getEmployee(id: String): Single<GetEmployeeQueryModel> = db.employeeDAO().getEmployee(id = id)

    @Throws(ExecutionException::class, InterruptedException::class)
    override fun countEmployee(): Single<Int> = Single.fromCallable {
        db.employeeDAO().countEmployee()
    }
}
