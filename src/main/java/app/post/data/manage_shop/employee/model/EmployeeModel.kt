/*
 * Employee record built by EmployeeMapper and EmployeeCacheMapper; pin and email may be null.
 */
package app.post.data.manage_shop.employee.model

data class EmployeeModel(
    val id: String,
    val roleId: String,
    val name: String,
    val pin: String?,
    val email: String?,
    val isActive: Boolean,
    val outlets: List<String>  )
