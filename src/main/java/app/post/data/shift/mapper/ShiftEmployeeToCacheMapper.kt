/*
 * Builds a cached shift employee row linked to the given shift id; unlike the shift-detail
 * variant, it sets no separate row id, only shiftId and employeeId.
 */
package app.post.data.shift.mapper

import app.post.data.shift.db.cache.ShiftEmployeeCache
import app.post.data.shift.model.ShiftEmployeeModel

class ShiftEmployeeToCacheMapper() : (String, ShiftEmployeeModel) -> ShiftEmployeeCache {

    override fun invoke(
        shiftID: String,
        model: ShiftEmployeeModel,
    ) = ShiftEmployeeCache(
        shiftId = shiftID,
        employeeId = model.id,
        type = model.type,
        name = model.name
    )


}
