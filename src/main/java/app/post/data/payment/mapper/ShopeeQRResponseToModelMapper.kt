/*
 * Copies a ShopeePay QR API response field by field into a ShopeeQRModel, as an RxJava Function,
 * with no conversion, defaults or checks.
 */
package app.post.data.payment.mapper

import app.post.data.payment.shopeepay.api.response.ShopeeQRResponse
import app.post.data.payment.shopeepay.model.ShopeeQRModel

import io.reactivex.functions.Function

class ShopeeQRResponseToModelMapper : Function<ShopeeQRResponse, ShopeeQRModel> {

    /**
     * All twelve values read from the response, including qrContent, qrUrl and qrValidityPeriod,
     * reach the model exactly as received.
     */
    override fun apply(it: ShopeeQRResponse): ShopeeQRModel =
        ShopeeQRModel(
            id = it.id,
            orderId = it.orderId,
            referenceNo = it.referenceNo,
            requestId = it.requestId,
            userId = it.userId,
            outletId = it.outletId,
            amount = it.amount,
            qrContent = it.qrContent,
            qrUrl = it.qrUrl,
            qrValidityPeriod = it.qrValidityPeriod,
            status = it.status,
            deviceId = it.deviceId
        )
}
