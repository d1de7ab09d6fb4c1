/*
 * Flattens the shared model into a shift-detail cache row. Unlike the plain cache row, this row
 * has no isSync, so that flag is not stored.
 */
package app.post.data.shift.cashflow.mapper

import app.post.data.shift.cashflow.db.cache.ShiftDetailCashflowCache
import app.post.data.shift.cashflow.model.ShiftCashFlowModel

class ShiftDetailCashFlowToCacheMapper : Function1<ShiftCashFlowModel, ShiftDetailCashflowCache> {

    override fun invoke(from: ShiftCashFlowModel): ShiftDetailCashflowCache {
        // Pictures fill three slots, with "" for gaps. ["a","b"] gives a, b, "", and
        // ["a","b","c","d"] gives a, b, d, leaving c out.
        return ShiftDetailCashflowCache(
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
            picture1 = from.pictureUrl.getOrElse(0) {""},
            picture2 = from.pictureUrl.getOrElse(1) {""},
            // third slot holds the last picture when there are more than two
            picture3 = if (from.pictureUrl.size > 2) from.pictureUrl.lastOrNull() ?: "" else ""
        )
    }
}
