/*
 * Carries one subscription payment's account number, expiry, amounts, invoice and voucher codes,
 * optional method and channel, and instruction groups.
 */
package app.post.android.subscription.entity

data class SubsPaymentDetailEntity(
    val accountNo: String,
    val expiredAt: String,
    val amount: Double,
    val invoiceCode: String,
    val voucherCode: String,
    val voucherAmount: Double,
    val paymentMethod: SubsPaymentMethodEntity?,
    val paymentMethodChannel: SubsPaymentMethodChannelEntity?,
    val instructions: List<SubsPaymentInstructionsEntity>
)
