/*
 * Gson request body that carries a cashier's name, PIN and the IDs of their outlets.
 */
package app.post.data.manage_shop.employee.api.request

import com.google.gson.annotations.SerializedName

/**
 * All three fields are required.
 */
data class EmployeeCashierRequest(
    @SerializedName("name")
    val name: String,
    @SerializedName("pin")
    val pin: String,
    @SerializedName("outlet_ids")
    val outletIds: List<String>
)
