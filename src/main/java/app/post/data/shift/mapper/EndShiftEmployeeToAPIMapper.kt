/*
 * Converts an in-app shift employee into the employee body sent when ending a shift, copying id,
 * name and type unchanged.
 */
package app.post.data.shift.mapper

import app.post.data.shift.api.request.ShiftEndEmployeeBody
import app.post.data.shift.model.ShiftEmployeeModel

class EndShiftEmployeeToAPIMapper() : (ShiftEmployeeModel) -> ShiftEndEmployeeBody {

	override fun invoke(model: ShiftEmployeeModel) = ShiftEndEmployeeBody(
		employeeID = model.id,
		name = model.name,
		type = model.type,
	)

}
