package app.post.data.shift.mapper

import app.post.data.shift.api.request.ShiftStartBody
import app.post.data.shift.model.ShiftStartModel

/**
 * Maps a [ShiftStartModel] object to a [ShiftStartBody] for use with the
 * shift start API endpoint.
 *
 * Also uses [ShiftEmployeeViewToBodyMapper] internally to convert the nested
 * employee model to a compatible request body.
 */
class ShiftStartToAPIMapper : Function1<ShiftStartModel, ShiftStartBody> {

    /**
     * Converts a [ShiftStartModel] into a [ShiftStartBody] for API submission.
     *
     * @param model Shift start data (employee, cash, outlet info).
     * @return A [ShiftStartBody] containing the fields required by the server.
     */
    override fun invoke(model: ShiftStartModel) = ShiftStartBody(
        userId = model.userId,
        deviceId = model.deviceId,
        deviceName = model.deviceName,
        employee = ShiftEmployeeViewToBodyMapper().invoke(model.employee),
        initialCash = model.initialCash,
        outletId = model.outletId,
        outletName = model.outletName,
        shiftId = model.shiftId,
        startedAt = model.startedAt
    )
}
