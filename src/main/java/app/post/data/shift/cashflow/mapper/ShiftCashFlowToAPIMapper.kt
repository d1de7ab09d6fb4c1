/*
 * Builds the request body sent upstream from the shared model.
 */
package app.post.data.shift.cashflow.mapper

import app.post.data.shift.cashflow.api.request.ShiftCashFlowBody
import app.post.data.shift.cashflow.model.ShiftCashFlowModel

class ShiftCashFlowToAPIMapper : Function1<ShiftCashFlowModel, ShiftCashFlowBody> {

    override fun invoke(from: ShiftCashFlowModel): ShiftCashFlowBody {
        // The model id is sent as cashFlowId, while shiftId and isSync are not sent. Empty picture
        // entries are dropped, so ["a", "", ""] from a cache round trip becomes ["a"].
        return ShiftCashFlowBody(
            deviceId = from.deviceId,
            outletId = from.outletId,
            employeeId = from.employeeId,
            cashAmount = from.cashAmount,
            notes = from.notes,
            employeeName = from.employeeName,
            clientCreatedAt = from.clientCreatedAt,
            type = from.type,
            cashFlowId = from.id,
            pictureUrl = from.pictureUrl.filter { it.isNotEmpty() }
        )
    }
}
