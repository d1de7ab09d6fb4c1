/*
 * Gson response for a generated QR payment, carrying the outlet, payment id, amount, QR string and
 * status.
 */
package app.post.data.payment.qris.api.response

import com.google.gson.annotations.SerializedName

/**
 * Every property is mutable and none has a default.
 */
class QrisQRResponse(
    @SerializedName("id")
    var id: String,
    @SerializedName("outlet_id")
    var outletID: String,
    @SerializedName("payment_id")
    var paymentID: String,
    @SerializedName("amount")
    var amount: Double,
    @SerializedName("qr_string")
    var qrString: String,
    @SerializedName("status")
    var status: String
)
