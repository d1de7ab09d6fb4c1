/*
 * Request body for inserting a bank account, serialized by Gson with the snake_case keys from
 * SerializedName; every field defaults to an empty string.
 */
package app.post.data.bank.api.request

import com.google.gson.annotations.SerializedName

class BankAccountBody(
    @SerializedName("bank_id") val bankId: String = "",
    @SerializedName("account_no") val accountNo: String = "",
    @SerializedName("account_name") val accountName: String = "",
    @SerializedName("token_id") val tokenId: String = "",
    @SerializedName("otp") val otp: String = ""
)
