/*
 * Gson model of a login reply that Gson fills from snake_case JSON keys.
 */
package app.post.data.manage_shop.employee.api.response

import com.google.gson.annotations.SerializedName

/**
 * The reply holds an access token with its access type, the device, employee and outlet IDs the
 * session belongs to, and the list of permissions as strings.
 */
data class EmployeeLoginResponse(
    @SerializedName("access_token")
    val accessToken: String,
    @SerializedName("access_type")
    val accessType: String,
    @SerializedName("device_id")
    val deviceId: String,
    @SerializedName("employee_id")
    val employeeId: String,
    @SerializedName("outlet_id")
    val outletId: String,
    @SerializedName("permission_list")
    val permissionList: List<String>
)
