package app.post.data.manage_shop.employee.api.response

import com.google.gson.annotations.SerializedName

/**
 * The role (permission set) a staff member holds.
 */
data class PermissionSetResponse(
    @SerializedName("id")
    val id: String = "",
    @SerializedName("name")
    val name: String = ""
)
