/*
 * RxJava mapping function that copies a QR payment response into QrisQRModel, field by field and
 * unchanged.
 */
package app.post.data.payment.qris.mapper

import app.post.data.payment.qris.api.response.QrisQRResponse
import app.post.data.payment.qris.model.QrisQRModel

class QrisPaymentMapper: io.reactivex.functions.Function<QrisQRResponse, QrisQRModel> {
    override fun apply(data: QrisQRResponse): QrisQRModel {
        // Amount stays the Double it was received as.
        return QrisQRModel(
            id = data.id,
            amount = data.amount,
            outletID = data.outletID,
            paymentID = data.paymentID,
            qrString = data.qrString,
            status = data.status,
        )
    }
}
