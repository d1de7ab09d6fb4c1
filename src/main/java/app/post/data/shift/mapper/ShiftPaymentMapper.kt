package app.post.data.shift.mapper

import app.post.data.shift.api.response.ShiftPaymentResponse
import app.post.data.shift.model.ShiftPaymentModel

/**
 * Maps a [ShiftPaymentResponse] from the remote API into a [ShiftPaymentModel] for use in domain or presentation layers.
 * It uses [ShiftPaymentMethodMapper] to map the nested payment method object.
 */
class ShiftPaymentMapper :
    Function1<ShiftPaymentResponse, ShiftPaymentModel> {

    /**
     * Converts a single response item [ShiftPaymentResponse] into a [ShiftPaymentModel].
     *
     * @param response The payment response object from the API
     * @return A mapped [ShiftPaymentModel]
     */
    override fun invoke(response: ShiftPaymentResponse) =
        ShiftPaymentModel(
            id = response.id,
            createdAt = response.createdAt,
            deliveryFee = response.deliveryFee,
            method = ShiftPaymentMethodMapper().invoke(response.method),
            orderId = response.orderId,
            paidAmount = response.paidAmount,
            amount = response.amount,
            status = response.status,
            updatedAt = response.updatedAt
        )
}
