/*
 * Gson body for changeEmp, serialized as employee_id and employee_name.
 */
package app.post.data.shift.api.request

import com.google.gson.annotations.SerializedName

class ChangeEmployeeBody(
    @SerializedName("employee_id")
    val employeeID: String,

    @SerializedName("employee_name")
    val employeeName: String
)
