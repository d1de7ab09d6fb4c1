/*
 * Builds the app's employee model from a cached shift-detail employee row; the model id comes from
 * employeeId, and a null cached type becomes an empty string.
 */
package app.post.data.shift.mapper

import app.post.data.shift.db.cache.ShiftDetailEmployeeCache
import app.post.data.shift.model.ShiftEmployeeModel

class ShiftDetailEmployeeFromCacheMapper() : (ShiftDetailEmployeeCache) -> ShiftEmployeeModel {

	override fun invoke(model: ShiftDetailEmployeeCache) = ShiftEmployeeModel(
		id = model.employeeId,
		name = model.name,
		type = model.type ?: ""
	)

}
