/*
 * Immutable OTP token id and expiry, both strings that default to empty.
 */
package app.post.data.bank.model

data class OTPBankModel(
    val tokenId : String = "",
    val expiredAt : String = ""
)
