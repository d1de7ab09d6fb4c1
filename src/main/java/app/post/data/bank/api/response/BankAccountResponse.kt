/*
 * One bank account returned by insertBankAccount or listed in BankAccountsResponse; all parameters
 * have defaults, so keys absent from the JSON stay empty strings.
 */
package app.post.data.bank.api.response

import com.google.gson.annotations.SerializedName

class BankAccountResponse(
    @SerializedName("id") val id: String = "",
    @SerializedName("user_id") val userId: String = "",
    @SerializedName("bank_id") val bankId: String = "",
    @SerializedName("account_no") val accountNo: String = "",
    @SerializedName("account_name") val accountName: String = ""
)
