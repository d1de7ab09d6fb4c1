/*
 * Gson request body sending bank account details together with a QRIS bank account token ID and an
 * OTP string, each under its own snake_case JSON key.
 */
package app.post.data.payment.qris.api.request

import com.google.gson.annotations.SerializedName

class QrisUpdateBody(
    @SerializedName("bank_id")
    val bankID: String,
    @SerializedName("bank_account_no")
    val bankAccountNo: String,
    @SerializedName("bank_account_name")
    val bankAccountName: String,
    @SerializedName("update_qris_bank_account_token_id")
    val updateQrisBankAccountTokenID: String,
    @SerializedName("otp")
    val otp: String
)
