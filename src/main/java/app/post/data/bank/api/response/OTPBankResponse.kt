/*
 * Reply of both OTP-sending calls; the JSON id maps to tokenId, and expired_at stays an unparsed
 * string.
 */
package app.post.data.bank.api.response

import com.google.gson.annotations.SerializedName

data class OTPBankResponse(
    @SerializedName("id") val tokenId: String = "",
    @SerializedName("expired_at") val expiredAt: String = ""
)
