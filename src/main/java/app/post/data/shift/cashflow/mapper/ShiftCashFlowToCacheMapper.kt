/*
 * Flattens the shared model into a cache row, copying the scalar fields and spreading the picture
 * list over three fixed columns.
 */
package app.post.data.shift.cashflow.mapper

import app.post.data.shift.cashflow.db.cache.ShiftCashFlowCache
import app.post.data.shift.cashflow.model.ShiftCashFlowModel

class ShiftCashFlowToCacheMapper : Function1<ShiftCashFlowModel, ShiftCashFlowCache> {

    override fun invoke(from: ShiftCashFlowModel): ShiftCashFlowCache {
        // Missing positions become "", so ["a"] gives "a", "", "". With four pictures,
        // ["a","b","c","d"] is stored as a, b, d, and c is not kept. isSync is stored as the model
        // has it.
        return ShiftCashFlowCache(
            id = from.id,
            shiftId = from.shiftId,
            deviceId = from.deviceId,
            outletId = from.outletId,
            employeeId = from.employeeId,
            cashAmount = from.cashAmount,
            notes = from.notes,
            employeeName = from.employeeName,
            clientCreatedAt = from.clientCreatedAt,
            type = from.type,
            isSync = from.isSync,
            picture1 = from.pictureUrl.getOrElse(0) {""},
            picture2 = from.pictureUrl.getOrElse(1) {""},
            // third slot holds the last picture when there are more than two
            picture3 = if (from.pictureUrl.size > 2) from.pictureUrl.lastOrNull() ?: "" else ""
        )

    }
}
