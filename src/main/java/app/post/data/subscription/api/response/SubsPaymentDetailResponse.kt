/*
 * Holds one subscription payment's details as Gson reads them from the JSON keys given in each
 * @SerializedName. The payment method, channel and instruction groups nest as their own response
 * types. Every property is nullable and defaults to null, so any key missing from the payload
 * leaves its field null.
 */
package app.post.data.subscription.api.response

import com.google.gson.annotations.SerializedName

/**
 * Amounts arrive as Double, while payment, expiry and creation dates stay as unparsed strings, so
 * no date format is checked here.
 */
data class SubsPaymentDetailResponse(

    @SerializedName("id")
    var id: String? = null,

    @SerializedName("email_address")
    var emailAddress: String? = null,

    @SerializedName("invoice_code")
    var invoiceCode: String? = null,

    @SerializedName("voucher_code")
    var voucherCode: String? = null,

    @SerializedName("voucher_suffix")
    var voucherSuffix: String? = null,

    @SerializedName("voucher_amount")
    var voucherAmount: Double? = null,

    @SerializedName("payment_amount")
    var paymentAmount: Double? = null,

    @SerializedName("payment_account_no")
    var paymentAccountNo: String? = null,

    @SerializedName("payment_date")
    var paymentDate: String? = null,

    @SerializedName("payment_expired_at")
    var paymentExpiredAt: String? = null,

    @SerializedName("payment_method")
    val paymentMethod: SubsPaymentMethodResponse? = null,

    @SerializedName("payment_channel")
    val paymentChannel: SubsPaymentMethodChannelResponse? = null,

    @SerializedName("created_at")
    var createdAt: String? = null,

    @SerializedName("payment_instructions")
    var paymentInstructions: List<SubsPaymentInstructionResponse>? = null
)
