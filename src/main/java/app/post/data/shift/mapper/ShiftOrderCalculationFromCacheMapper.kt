/*
 * Converts a cached order-calculation query result into the order calculation model: amounts,
 * employee and shift id come from its shiftOrderCalculation row, while its payments are mapped
 * with ShiftPaymentFromCacheMapper into a mutable list.
 */
package app.post.data.shift.mapper

import app.post.data.shift.db.ShiftOrderCalculationQueryModel
import app.post.data.shift.model.ShiftOrderCalculationModel

class ShiftOrderCalculationFromCacheMapper() :
    (ShiftOrderCalculationQueryModel) -> ShiftOrderCalculationModel {

    /**
     * Payments are the only child list and keep their query order; an empty payment list yields an
     * empty mutable list rather than null.
     */
    override fun invoke(model: ShiftOrderCalculationQueryModel) =
        ShiftOrderCalculationModel(
            discountAmount = model.shiftOrderCalculation.discountAmount,
            employeeId = model.shiftOrderCalculation.employeeId,
            employeeName = model.shiftOrderCalculation.employeeName,
            paymentList = model.payments.map(ShiftPaymentFromCacheMapper()).toMutableList(),
            refundAmount = model.shiftOrderCalculation.refundAmount,
            salesGross = model.shiftOrderCalculation.salesGross,
            salesNet = model.shiftOrderCalculation.salesNet,
            serviceChargeAmount = model.shiftOrderCalculation.serviceChargeAmount,
            shiftId = model.shiftOrderCalculation.shiftId,
            taxAmount = model.shiftOrderCalculation.taxAmount
        )

}
