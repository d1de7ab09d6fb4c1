/*
 * Turns a server response into the shared cash-flow model, copying each field unchanged.
 */
package app.post.data.shift.cashflow.mapper

import app.post.data.shift.cashflow.api.response.ShiftCashFlowResponse
import app.post.data.shift.cashflow.model.ShiftCashFlowModel

class ShiftCashFlowMapper : Function1<ShiftCashFlowResponse, ShiftCashFlowModel> {

    override fun invoke(from: ShiftCashFlowResponse): ShiftCashFlowModel {
        // isSync is set to true here instead of being read from the response, so every record
        // mapped here counts as already synced. pictureUrl is passed through as given.
        return ShiftCashFlowModel(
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
            isSync = true,
            pictureUrl = from.pictureUrl,
        )
    }
}
