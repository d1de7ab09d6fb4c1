/*
 * Request body that Gson turns into JSON, carrying order, outlet, amount and QR validity period;
 * each SerializedName maps a Kotlin property to its snake_case JSON key.
 */
package app.post.data.payment.shopeepay.api.request

import com.google.gson.annotations.SerializedName

/**
 * deviceId and additionalInfo default to empty strings, so callers can leave them out; every
 * property is a var, so the body can be changed after it is built.
 */
data class ShopeeQRBody(
    @SerializedName("order_id")
    var orderId:String,
    @SerializedName("outlet_id")
    var outletId:String,
    @SerializedName("amount")
    var amount:Int,
    @SerializedName("qr_validity_period")
    var qrValidityPeriod:Int,
    @SerializedName("device_id")
    var deviceId:String = "",
    @SerializedName("additional_info")
    var additionalInfo:String = ""
)
