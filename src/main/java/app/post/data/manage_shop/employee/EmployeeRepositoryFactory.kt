/*
 * Each call to get builds a new repository over the same shared database.
 */
package app.post.data.manage_shop.employee

import app.post.data.core.db.POSTDatabase

class EmployeeRepositoryFactory(private val db: POSTDatabase) {
    fun get(): EmployeeRepository = EmployeeRepositoryImpl(db)
}
