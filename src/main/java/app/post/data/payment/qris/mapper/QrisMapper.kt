/*
 * RxJava mapping function that turns the QRIS settings response into the domain QrisModel, copying
 * every field one to one.
 */
package app.post.data.payment.qris.mapper

import app.post.data.payment.qris.api.response.QrisResponse
import app.post.data.payment.qris.model.QrisModel

class QrisMapper: io.reactivex.functions.Function<QrisResponse, QrisModel> {
    override fun apply(data: QrisResponse): QrisModel {
        // Only bankID changes its name, to bankId; no value is converted.
        return QrisModel(
            bankAccountName = data.bankAccountName,
            bankAccountNo = data.bankAccountNo,
            bankId = data.bankID,
            bankImageUrl = data.bankImageUrl,
            isActive = data.isActive,
            isRegistered = data.isRegistered,
            imageUrl = data.imageUrl,
        )
    }
}
