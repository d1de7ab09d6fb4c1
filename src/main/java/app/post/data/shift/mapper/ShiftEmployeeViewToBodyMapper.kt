/*
 * Copies an employee model's id, name and type into the employee body used in API requests, with
 * no defaults or conversion.
 */
package app.post.data.shift.mapper

import app.post.data.shift.api.request.ShiftEmployeeBody
import app.post.data.shift.model.ShiftEmployeeModel

class ShiftEmployeeViewToBodyMapper() : (ShiftEmployeeModel) -> ShiftEmployeeBody {

	override fun invoke(model: ShiftEmployeeModel) = ShiftEmployeeBody(
		id = model.id,
		name = model.name,
		type = model.type
	)

}
