package app.post.data.shift.mapper

import app.post.data.shift.api.response.ShiftPaymentMethodResponse
import app.post.data.shift.model.ShiftPaymentMethodModel

/**
 * Maps a [ShiftPaymentMethodResponse] from the remote API into a [ShiftPaymentMethodModel]
 * used in use cases or presentation logic.
 *
 * This is typically part of mapping chains when retrieving nested structures like [ShiftPaymentResponse].
 */
class ShiftPaymentMethodMapper :
    Function1<ShiftPaymentMethodResponse, ShiftPaymentMethodModel> {

    /**
     * Converts a [ShiftPaymentMethodResponse] to [ShiftPaymentMethodModel].
     *
     * @param response The API response representing a payment method
     * @return A [ShiftPaymentMethodModel] for internal use
     */
    override fun invoke(response: ShiftPaymentMethodResponse) =
        ShiftPaymentMethodModel(
            id = response.id,
            category = response.category,
            integratorId = response.integratorId,
            name = response.name,
            optionId = response.optionId,
            optionName = response.optionName,
            referenceNo = response.referenceNo
        )
}
