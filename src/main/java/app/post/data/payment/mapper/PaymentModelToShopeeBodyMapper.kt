/*
 * Builds the ShopeePay QR request body from a payment, an outlet id and a QR validity period, as a
 * three-argument RxJava function.
 */
package app.post.data.payment.mapper

import app.post.data.payment.model.PaymentModel
import app.post.data.payment.shopeepay.api.request.ShopeeQRBody

import io.reactivex.functions.Function3

/**
 * Only the order id and the amount are read from the payment; outletId and qrValidityPeriod pass
 * through unchanged.
 */
class PaymentModelToShopeeBodyMapper : Function3<PaymentModel, String, Int, ShopeeQRBody> {

    /**
     * toInt() drops any fraction of paidAmount.
     */
    override fun apply(it: PaymentModel, outletId: String, qrValidityPeriod: Int): ShopeeQRBody =
        ShopeeQRBody(
            orderId = it.orderID,
            outletId = outletId,
            amount = it.paidAmount.toInt(),
            qrValidityPeriod = qrValidityPeriod
        )
}
