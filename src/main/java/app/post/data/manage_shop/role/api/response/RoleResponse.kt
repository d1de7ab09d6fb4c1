/*
 * Holds one role list entry as parsed by Gson, each field nullable because its JSON key may be
 * absent.
 */
package app.post.data.manage_shop.role.api.response

import com.google.gson.annotations.SerializedName

data class RoleResponse(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("is_default")
    var isDefault: Boolean? = null
)
