/*
 * Wraps the cashier list found under the JSON "data" key for Gson parsing.
 */
package app.post.data.user.login.cashier.api.response

import com.google.gson.annotations.SerializedName

data class LoginCashierResponse(
    @SerializedName("data")
    val data: List<LoginCashierListResponse> = listOf()
)
