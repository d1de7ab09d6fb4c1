package app.post.data.db

import app.post.data.manage_shop.customer.db.cache.CustomerCache
import app.post.data.manage_shop.employee.db.cache.EmployeeCache

/**
 * Names of the tables that queries join by name rather than through their own cache class.
 */
object Table {
    const val TABLE_CUSTOMER = CustomerCache.TABLE_NAME
    const val TABLE_EMPLOYEE = EmployeeCache.TABLE_NAME
}
