/*
 * Gson request body that describes a staff member by name and email, with the assigned outlet IDs
 * and one permission set ID.
 */
package app.post.data.manage_shop.employee.api.request

import com.google.gson.annotations.SerializedName

/**
 * The staff request sends an email where the cashier request sends a PIN.
 */
data class EmployeeStaffRequest(
    @SerializedName("name")
    val name: String,
    @SerializedName("email")
    val email: String,
    @SerializedName("outlet_ids")
    val outletIds: List<String>,
    @SerializedName("permission_set_id")
    val permissionSetID: String
)
