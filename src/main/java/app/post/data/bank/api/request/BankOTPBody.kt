/*
 * Wraps the OTP code sent to validateOTP under a single otp key.
 */
package app.post.data.bank.api.request

import com.google.gson.annotations.SerializedName

data class BankOTPBody(
    @SerializedName("otp") val otp: String = ""
)
