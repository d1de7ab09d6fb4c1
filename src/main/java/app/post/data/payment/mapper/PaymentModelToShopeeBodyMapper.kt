package app.post.data.payment.mapper

import app.post.data.payment.model.PaymentModel
import app.post.data.payment.shopeepay.api.request.ShopeeQRBody

import com.belviria.kit.extension.generateShortUUID

import io.reactivex.functions.Function3

class PaymentModelToShopeeBodyMapper : Function3<PaymentModel, String, Int, ShopeeQRBody> {

    /**
     * toInt() drops any fraction of paidAmount. Each call generates a new requestId, so two calls
     * never share one.
     */
    override fun apply(it: PaymentModel, outletId: String, qrValidityPeriod: Int): ShopeeQRBody =
        ShopeeQRBody(
            orderId = it.orderID,
            outletId = outletId,
            amount = it.paidAmount.toInt(),
            qrValidityPeriod = qrValidityPeriod,
            requestId = generateShortUUID(),
            referenceNo = it.method.referenceNo
        )
}
