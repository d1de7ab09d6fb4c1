/*
 * Domain model of a generated QR payment, filled by QrisPaymentMapper.
 */
package app.post.data.payment.qris.model

class QrisQRModel(
    var id: String,
    var outletID: String,
    var paymentID: String,
    var amount: Double,
    var qrString: String,
    var status: String
)
