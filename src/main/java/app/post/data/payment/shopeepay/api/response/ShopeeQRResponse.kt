/*
 * Gson reads the QR JSON response into this class, mapping each snake_case key to a Kotlin
 * property. It repeats the request's order, outlet, amount and validity fields and adds
 * identifiers, QR content, URL and status.
 */
package app.post.data.payment.shopeepay.api.response

import com.google.gson.annotations.SerializedName

/**
 * The properties are read-only vals with no defaults, and the JSON key payment_id ends up in the
 * property named id.
 */
data class ShopeeQRResponse(
    @SerializedName("payment_id")
    val id:String,
    @SerializedName("order_id")
    val orderId:String,
    @SerializedName("reference_no")
    val referenceNo:String,
    @SerializedName("request_id")
    val requestId:String,
    @SerializedName("user_id")
    val userId:String,
    @SerializedName("outlet_id")
    val outletId:String,
    @SerializedName("amount")
    val amount:Int,
    @SerializedName("qr_content")
    val qrContent:String,
    @SerializedName("qr_url")
    val qrUrl:String,
    @SerializedName("qr_validity_period")
    val qrValidityPeriod:Int,
    @SerializedName("status")
    val status:String,
    @SerializedName("device_id")
    val deviceId:String
)
