/*
 * Gson model of one employee as the API returns it, with role, active flag, outlets and an
 * optional nested permission set.
 */
package app.post.data.manage_shop.employee.api.response

import com.google.gson.annotations.SerializedName

/**
 * Email and pin are both nullable, which matches the staff requests that send an email and the
 * cashier requests that send a PIN; outletIds and permissionSet may also be absent.
 */
data class EmployeeResponse(
    @SerializedName("id")
    val id: String,
    @SerializedName("role_id")
    val roleId: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("email")
    val email: String? = null,
    @SerializedName("pin")
    val pin: String? = null,
    @SerializedName("is_active")
    val isActive: Boolean,
    @SerializedName("outlet_ids")
    val outletIds: List<String>? = emptyList(),
    @SerializedName("permission_set")
    val permissionSet: PermissionSetResponse? = null
)
