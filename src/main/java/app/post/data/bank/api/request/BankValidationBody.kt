/*
 * Body for validateBankAccount. With no defaults, all three values must be passed, and
 * bankShortName is sent as bank_short_code.
 */
package app.post.data.bank.api.request

import com.google.gson.annotations.SerializedName

class BankValidationBody(
    @SerializedName("account_no")
    val accountNo: String,
    @SerializedName("account_name")
    val accountName: String,
    @SerializedName("bank_short_code")
    val bankShortName: String
)
