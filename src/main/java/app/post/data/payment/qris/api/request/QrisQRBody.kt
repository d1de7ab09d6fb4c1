/*
 * Gson request body pairing an outlet ID and payment ID with an amount, which is written as a JSON
 * number.
 */
package app.post.data.payment.qris.api.request

import com.google.gson.annotations.SerializedName

class QrisQRBody(
    @SerializedName("outlet_id")
    var outletID: String,
    @SerializedName("payment_id")
    var paymentID: String,
    @SerializedName("amount")
    var amount: Double
)
