/*
 * Input for QrisUpdateMapper; token id and OTP stay mutable while bank fields are fixed.
 */
package app.post.data.payment.qris.model

class QrisUpdateModel(
    val bankID: String = "",
    val bankAccountNo: String = "",
    val bankAccountName: String = "",
    var updateQrisBankAccountTokenID: String = "",
    var otp: String = ""
)
