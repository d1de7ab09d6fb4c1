/*
 * Builds a cached shift-detail employee row for the given shift id; the employee id fills both the
 * row id and employeeId, so the row's id equals the employee's id.
 */
package app.post.data.shift.mapper

import app.post.data.shift.db.cache.ShiftDetailEmployeeCache
import app.post.data.shift.model.ShiftEmployeeModel

class ShiftDetailEmployeeToCacheMapper() : (String, ShiftEmployeeModel) -> ShiftDetailEmployeeCache {

	override fun invoke(
		shiftID: String,
		model: ShiftEmployeeModel,
	) = ShiftDetailEmployeeCache(
		id = model.id,
		employeeId = model.id,
		shiftId = shiftID,
		type = model.type,
		name = model.name
	)


}
