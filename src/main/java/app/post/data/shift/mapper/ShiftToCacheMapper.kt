/*
 * Builds a cache row for one shift from a ShiftModel. It flattens outlet and device details and
 * the shift's totals into the row. The starting and ending employees are read from the shift's
 * employee list through extension functions. The row's employeeID comes from this mapper instance,
 * not from the shift.
 */
package app.post.data.shift.mapper

import app.post.data.shift.db.cache.ShiftCache
import app.post.data.shift.extension.endedShiftEmployeeId
import app.post.data.shift.extension.endedShiftEmployeeName
import app.post.data.shift.extension.startedShiftEmployeeId
import app.post.data.shift.extension.startedShiftEmployeeName
import app.post.data.shift.model.ShiftModel
import com.belviria.kit.extension.orZero

/**
 * employeeId is mutable, so changing it between calls changes the employeeID written on every
 * later row this instance builds.
 */
class ShiftToCacheMapper(
    var employeeId: String
) : (ShiftModel) -> ShiftCache {

    /**
     * isOnGoing is stored as the negation of endShift, and endShift is copied as well. For
     * example, endShift false is written as isOnGoing true and endShift false, so the two flags
     * always hold opposite values.
     */
    override fun invoke(shift: ShiftModel): ShiftCache {
        // initialCash comes from the first cash flow; a null or empty cashFlows list gives
        // zero. isSyncStarted is always true for rows built here.
        return ShiftCache(
            shiftId = shift.id,
            outletId = shift.outletId,
            deviceId = shift.deviceId,
            outletName = shift.outletName,
            deviceName = shift.deviceName,
            initialCash = shift.cashFlows?.firstOrNull()?.cashAmount.orZero(),
            totalCashAmount = shift.cashAmount,
            totalNonCashAmount = shift.cashlessAmount,
            actualIncomeAmount = shift.actualIncomeAmount,
            systemIncomeAmount = shift.systemIncomeAmount,
            startedByEmployeeId = shift.employees.startedShiftEmployeeId(),
            endedByEmployeeId = shift.employees.endedShiftEmployeeId(),
            startedByEmployeeName = shift.employees.startedShiftEmployeeName(),
            endedByEmployeeName = shift.employees.endedShiftEmployeeName(),
            startedAt = shift.startedAt,
            endedAt = shift.endedAt,
            isOnGoing = !shift.endShift,
            isSyncStarted = true,
            isSyncEnded = shift.isSyncEnded,
            endedBySystem = shift.endedBySystem,
            endShift = shift.endShift,
            employeeID = employeeId,
            totalActiveOrder = shift.totalActiveOrder,
            totalOrder = shift.totalOrder,
            totalOrderAmount = shift.totalOrderAmount,
            totalRefundedOrder = shift.totalRefundedOrder
        )
    }
}
