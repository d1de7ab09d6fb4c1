/*
 * Request body for updateBankAccount. Unlike BankAccountBody, its fields are mutable and the token
 * travels under update_bank_account_token_id; each field defaults to an empty string.
 */
package app.post.data.bank.api.request

import com.google.gson.annotations.SerializedName

class BankAccountUpdateBody(
    @SerializedName("bank_id") var bankId: String = "",
    @SerializedName("account_no") var accountNo: String = "",
    @SerializedName("account_name") var accountName: String = "",
    @SerializedName("update_bank_account_token_id") var updateBankAccountTokenID: String = "",
    @SerializedName("otp") var otp: String = ""
)
