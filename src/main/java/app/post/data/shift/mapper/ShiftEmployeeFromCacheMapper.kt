/*
 * Builds the employee model from a cached shift employee row, taking the id from employeeId and
 * turning a null type into an empty string.
 */
package app.post.data.shift.mapper

import app.post.data.shift.db.cache.ShiftEmployeeCache
import app.post.data.shift.model.ShiftEmployeeModel

class ShiftEmployeeFromCacheMapper() : (ShiftEmployeeCache) -> ShiftEmployeeModel {

	override fun invoke(model: ShiftEmployeeCache) = ShiftEmployeeModel(
		id = model.employeeId,
		name = model.name,
		type = model.type ?: ""
	)

}
