/*
 * Converts a shift-start model into an employee cache row by copying the starting employee's id,
 * name and type and tagging the row with the shift id.
 */
package app.post.data.shift.mapper

import app.post.data.shift.db.cache.ShiftEmployeeCache
import app.post.data.shift.model.ShiftStartModel

class ShiftStartToEmpCacheMapper : (ShiftStartModel) -> ShiftEmployeeCache {
    override fun invoke(shiftStart: ShiftStartModel): ShiftEmployeeCache {
        return ShiftEmployeeCache(
            employeeId = shiftStart.employee.id,
            name = shiftStart.employee.name,
            type = shiftStart.employee.type,
            shiftId = shiftStart.shiftId
        )
    }
}
