/*
 * Converts a cached cash-flow row back into the shared model, copying each field one to one. A
 * null type becomes an empty string, and the three picture columns are joined back into a list.
 */
package app.post.data.shift.cashflow.mapper

import app.post.data.shift.cashflow.db.cache.ShiftCashFlowCache
import app.post.data.shift.cashflow.model.ShiftCashFlowModel

class ShiftCashFlowFromCacheMapper : Function1<ShiftCashFlowCache, ShiftCashFlowModel> {

    override fun invoke(from: ShiftCashFlowCache): ShiftCashFlowModel {
        return from.run {
            // The picture list always has three entries, including any "" slots written by the
            // to-cache mapper, so callers needing only real pictures must filter it.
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
                isSync = isSync,
                pictureUrl = listOf(picture1, picture2, picture3)
            )
        }
    }
}
