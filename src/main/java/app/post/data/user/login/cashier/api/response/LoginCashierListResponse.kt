/*
 * Holds one cashier entry parsed by Gson from the login cashier list JSON; every field is
 * nullable.
 */
package app.post.data.user.login.cashier.api.response

import com.google.gson.annotations.SerializedName

data class LoginCashierListResponse(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("pin")
    val pin: String? = null,
    @SerializedName("pin_required")
    val pinRequired: Boolean? = true
)
