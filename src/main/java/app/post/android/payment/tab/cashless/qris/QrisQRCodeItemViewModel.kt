/*
 * Holds the QR payload, outlet name, reference and order ID, plus whether printing is offered.
 */
package app.post.android.payment.tab.cashless.qris

data class QrisQRCodeItemViewModel (
    var orderID: String,
    val outletName: String,
    val ref: String,
    val qrcode: String,
    val isPrintButtonEnable: Boolean
) : QrisItemViewModelType()
