/*
 * Holds the details of one QR payment request as an immutable value, whose equality and copy cover
 * all twelve properties.
 */
package app.post.data.payment.shopeepay.model

data class ShopeeQRModel(
    val id: String,
    val orderId: String,
    val referenceNo: String,
    val requestId: String,
    val userId: String,
    val outletId: String,
    val amount: Int,
    val qrContent: String,
    val qrUrl: String,
    val qrValidityPeriod: Int,
    val status: String,
    val deviceId: String
)
