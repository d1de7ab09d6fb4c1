/*
 * Turns a shift order-calculation model into a totals cache row. The model's paymentList is not
 * written to this row.
 */
package app.post.data.shift.mapper

import app.post.data.shift.db.cache.ShiftTotalOrderCalculationCache
import app.post.data.shift.model.ShiftOrderCalculationModel
import java.util.UUID

class ShiftTotalOrderCalculationToCacheMapper : (ShiftOrderCalculationModel) -> ShiftTotalOrderCalculationCache {
    override fun invoke(model: ShiftOrderCalculationModel): ShiftTotalOrderCalculationCache {
        // A null employee id or name is stored as an empty string. Each call creates a random UUID
        // as the row id, so mapping the same model twice gives two different ids.
        return ShiftTotalOrderCalculationCache(
            discountAmount = model.discountAmount,
            employeeId = model.employeeId.orEmpty(),
            employeeName = model.employeeName.orEmpty(),
            refundAmount = model.refundAmount,
            salesGross = model.salesGross,
            salesNet = model.salesNet,
            serviceChargeAmount = model.serviceChargeAmount,
            shiftId = model.shiftId,
            taxAmount = model.taxAmount,
            id = UUID.randomUUID().toString(),
        )
    }
}
