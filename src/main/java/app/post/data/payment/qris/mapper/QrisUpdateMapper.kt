/*
 * RxJava mapping function that runs the opposite way to the other mappers: it builds the QRIS
 * update request body from the domain model.
 */
package app.post.data.payment.qris.mapper

import app.post.data.payment.qris.api.request.QrisUpdateBody
import app.post.data.payment.qris.model.QrisUpdateModel

class QrisUpdateMapper : io.reactivex.functions.Function<QrisUpdateModel, QrisUpdateBody> {
    override fun apply(data: QrisUpdateModel): QrisUpdateBody {
        // The token id and OTP pass through exactly as set on the model.
        return QrisUpdateBody(
            bankID = data.bankID,
            bankAccountName = data.bankAccountName,
            bankAccountNo = data.bankAccountNo,
            updateQrisBankAccountTokenID = data.updateQrisBankAccountTokenID,
            otp = data.otp,
        )
    }
}
