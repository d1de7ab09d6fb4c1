/*
 * Turns a payment model into a cache row linked to a caller-supplied order calculation ID and
 * shift ID; the payment keeps its own id, and its method goes through
 * ShiftPaymentMethodToCacheMapper.
 */
package app.post.data.shift.mapper

import app.post.data.shift.db.cache.ShiftPaymentCache
import app.post.data.shift.model.ShiftPaymentModel

/**
 * Maps a [ShiftPaymentModel] into a [ShiftPaymentCache] object,
 * linking it to the given order calculation and shift IDs.
 */
class ShiftPaymentToCacheMapper :
    Function3<String, String, ShiftPaymentModel, ShiftPaymentCache> {

    /**
     * Both IDs are Strings, so swapping the first two arguments still compiles but files each ID
     * under the other's column.
     */
    override fun invoke(
        orderCalculationID: String,
        shiftID: String,
        payment: ShiftPaymentModel
    ): ShiftPaymentCache {
        return ShiftPaymentCache(
            id = payment.id,
            createdAt = payment.createdAt,
            deliveryFee = payment.deliveryFee,
            orderId = payment.orderId,
            paidAmount = payment.paidAmount,
            amount = payment.amount,
            status = payment.status,
            shiftId = shiftID,
            orderCalculationId = orderCalculationID,
            updatedAt = payment.updatedAt,
            method = ShiftPaymentMethodToCacheMapper().invoke(payment.method)
        )
    }

}
