/*
 * Payment record for a subscription that ties the amount, expiry and voucher values to the method,
 * channel and instruction models.
 */
package app.post.data.subscription.model

/**
 * The nullable fields default to an empty string, zero or an empty list, so they are null only
 * when null is passed explicitly.
 */
data class SubsPaymentDataModel(
    val id: String = "",
    val createdAt: String = "",
    val accountNo: String = "",
    val amount: Double = 0.0,
    val expiredAt: String = "",
    val invoiceCode: String? = "",
    val voucherCode: String? = "",
    val voucherAmount: Double? = 0.0,
    val paymentMethod: SubsPaymentMethodDataModel? = null,
    val paymentMethodChannel: SubsPaymentMethodChannelDataModel? = null,
    val instructions: List<SubsPaymentInstructionDataModel>? = emptyList()
)
