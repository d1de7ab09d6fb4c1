/*
 * Innermost validation result. Unlike the request, its JSON keys are camelCase, for example
 * bankShortCode rather than bank_short_code.
 */
package app.post.data.bank.api.response

import com.google.gson.annotations.SerializedName

class BankValidationResponse(
    @SerializedName("accountName")val accountName: String,
    @SerializedName("accountNo")val accountNo: String,
    @SerializedName("bankShortCode")val bankShortCode: String
)
