/*
 * Builds the end-shift request body from an end-shift model, copying totals, timing, flags and ids
 * as they are. The single employee is converted with EndShiftEmployeeToAPIMapper, which puts the
 * model's id into employeeID.
 */
package app.post.data.shift.mapper

import app.post.data.shift.api.request.ShiftEndBody
import app.post.data.shift.model.ShiftEndModel

class ShiftEndToAPIMapper() : (ShiftEndModel) -> ShiftEndBody {

    override fun invoke(model: ShiftEndModel) = ShiftEndBody(
        userId = model.userId,
        cashAmount = model.cashAmount,
        cashlessAmount = model.cashlessAmount,
        employee = model.employee.let(
            EndShiftEmployeeToAPIMapper()
        ),
        endedAt = model.endedAt,
        endedBySystem = model.endedBySystem,
        shiftId = model.shiftId,
        systemIncomeAmount = model.systemIncomeAmount
    )


}
