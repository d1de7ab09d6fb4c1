/*
 * Rebuilds a shift order-calculation model from a cached query result that pairs one totals row
 * with its payment rows. Each scalar total and the employee fields come from the totals row, while
 * the payments are converted separately.
 */
package app.post.data.shift.mapper

import app.post.data.shift.db.ShiftTotalOrderCalculationQueryModel
import app.post.data.shift.model.ShiftOrderCalculationModel

class ShiftTotalOrderCalculationFromCacheMapper : (ShiftTotalOrderCalculationQueryModel) -> ShiftOrderCalculationModel {
    override fun invoke(query: ShiftTotalOrderCalculationQueryModel): ShiftOrderCalculationModel {
        // paymentList maps each payment with a new ShiftPaymentFromCacheMapper and is returned as
        // a mutable list; an empty payments list gives an empty paymentList.
        return ShiftOrderCalculationModel(
            discountAmount = query.shiftTotalOrderCalculation.discountAmount,
            employeeId = query.shiftTotalOrderCalculation.employeeId,
            employeeName = query.shiftTotalOrderCalculation.employeeName,
            paymentList = query.payments.map { ShiftPaymentFromCacheMapper().invoke(it) }.toMutableList(),
            refundAmount = query.shiftTotalOrderCalculation.refundAmount,
            salesGross = query.shiftTotalOrderCalculation.salesGross,
            salesNet = query.shiftTotalOrderCalculation.salesNet,
            serviceChargeAmount = query.shiftTotalOrderCalculation.serviceChargeAmount,
            shiftId = query.shiftTotalOrderCalculation.shiftId,
            taxAmount = query.shiftTotalOrderCalculation.taxAmount
        )
    }
}
