/*
 * Gson response holding an OTP token id and its expiry string, each defaulting to empty.
 */
package app.post.data.payment.qris.api.response

import com.google.gson.annotations.SerializedName

class OTPQrisResponse(
    @SerializedName("id")
    val tokenId: String = "",
    @SerializedName("expired_at")
    val expiredAt: String = "",
)
