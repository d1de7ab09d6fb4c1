package app.post.data.shift.mapper

import app.post.data.shift.db.cache.ShiftCache
import app.post.data.shift.extension.endedShiftEmployeeId
import app.post.data.shift.extension.endedShiftEmployeeName
import app.post.data.shift.extension.startedShiftEmployeeId
import app.post.data.shift.extension.startedShiftEmployeeName
import app.post.data.shift.model.ShiftModel
import com.belviria.kit.extension.orZero

/**
 * employeeId is written as accountId on every row this instance maps, so all its rows carry one
 * account.
 */
class ShiftToCacheMapper(
    var employeeId: String
) : (ShiftModel) -> ShiftCache {

    override fun invoke(shift: ShiftModel): ShiftCache {
        // startCashAmount comes from the first cash flow; a null or empty cashFlows list gives
        // zero. isSynced is always true for rows built here.
        return ShiftCache(
            shiftId = shift.id,
            outletId = shift.outletId,
            deviceId = shift.deviceId,
            outletName = shift.outletName,
            deviceName = shift.deviceName,
            startCashAmount = shift.cashFlows?.firstOrNull()?.cashAmount.orZero(),
            closedCashAmount = shift.cashAmount,
            closedCashlessAmount = shift.cashlessAmount,
            actualIncomeAmount = shift.actualIncomeAmount,
            systemIncomeAmount = shift.systemIncomeAmount,
            startedByEmployeeId = shift.employees.startedShiftEmployeeId(),
            endedByEmployeeId = shift.employees.endedShiftEmployeeId(),
            startedByEmployeeName = shift.employees.startedShiftEmployeeName(),
            endedByEmployeeName = shift.employees.endedShiftEmployeeName(),
            startedAt = shift.startedAt,
            endedAt = shift.endedAt,
            isOpen = !shift.endShift,
            isSynced = true,
            isSyncEnded = shift.isSyncEnded,
            endedBySystem = shift.endedBySystem,
            isActive = shift.endShift,
            accountId = employeeId,
            totalProductOrder = shift.totalActiveOrder,
            totalProductOrderAmount = shift.totalOrder,
            totalProductRefundAmount = shift.totalOrderAmount,
            totalRefundedProduct = shift.totalRefundedOrder
        )
    }
}
