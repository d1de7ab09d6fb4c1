/*
 * Converts a shift-detail cache row into the shared model, copying fields one to one. A null type
 * becomes "", and the three picture columns are joined into a three-entry list.
 */
package app.post.data.shift.cashflow.mapper

import app.post.data.shift.cashflow.db.cache.ShiftDetailCashflowCache
import app.post.data.shift.cashflow.model.ShiftCashFlowModel

class ShiftDetailCashFlowFromCacheMapper : Function1<ShiftDetailCashflowCache, ShiftCashFlowModel> {

    override fun invoke(from: ShiftDetailCashflowCache): ShiftCashFlowModel {
        return from.run {
            // isSync is not read from the row, so it takes the model default of false.
            ShiftCashFlowModel(
                id = id,
                shiftId = shiftId,
                deviceId = deviceId,
                outletId = outletId,
                employeeId = employeeId,
                cashAmount = cashAmount,
                notes = notes,
                employeeName = employeeName,
                clientCreatedAt = clientCreatedAt,
                type = type ?: "",
                pictureUrl = listOf(picture1,picture2,picture3)
            )
        }
    }
}
