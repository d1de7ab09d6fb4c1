package app.post.data.shift.mapper

import app.post.data.shift.api.response.ShiftOrderCalculationResponse
import app.post.data.shift.api.response.ShiftPaymentResponse
import app.post.data.shift.model.ShiftOrderCalculationModel

/**
 * Mapper that transforms [ShiftOrderCalculationResponse] from the remote API
 * into a [ShiftOrderCalculationModel] used in the domain or presentation layer.
 */
class ShiftOrderCalculationMapper :
    Function1<ShiftOrderCalculationResponse, ShiftOrderCalculationModel> {

    /**
     * Maps a [ShiftOrderCalculationResponse] to [ShiftOrderCalculationModel],
     * transforming nested [ShiftPaymentResponse] lists using [ShiftPaymentMapper].
     *
     * @param response API response object
     * @return Mapped model for domain/presentation use
     */
    override fun invoke(response: ShiftOrderCalculationResponse) =
        ShiftOrderCalculationModel(
            discountAmount = response.discountAmount,
            employeeId = response.employeeId,
            shiftId = response.shiftId,
            employeeName = response.employeeName,
            paymentList = response.paymentList?.map {
                // Each payment and its nested method are mapped with a new ShiftPaymentMapper per
                // element. A null paymentList stays null and an empty one stays empty, so the two
                // cases remain distinct.
                ShiftPaymentMapper().invoke(it)
            }?.toMutableList(),
            refundAmount = response.refundAmount,
            salesGross = response.salesGross,
            salesNet = response.salesNet,
            serviceChargeAmount = response.serviceChargeAmount,
            taxAmount = response.taxAmount
        )
}
