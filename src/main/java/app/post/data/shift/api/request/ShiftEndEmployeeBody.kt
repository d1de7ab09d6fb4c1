package app.post.data.shift.api.request

import com.google.gson.annotations.SerializedName

/**
 * The employee who ends a shift; type is "ENDED".
 */
class ShiftEndEmployeeBody(
    @SerializedName("employee_id")
    val employeeID: String,

    @SerializedName("name")
    val name: String,

    @SerializedName("type")
    val type: String
)
