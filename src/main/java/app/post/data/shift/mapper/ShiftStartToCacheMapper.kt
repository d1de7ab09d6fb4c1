package app.post.data.shift.mapper

import app.post.data.shift.db.cache.ShiftCache
import app.post.data.shift.model.ShiftStartModel

/**
 * Maps a [ShiftStartModel] into a [ShiftCache] object suitable
 * for storing local shift data when starting a new shift.
 *
 * Income and cash totals start at 0.0 and order totals at zero.
 */
class ShiftStartToCacheMapper : Function1<ShiftStartModel, ShiftCache> {

    /**
     * Converts [ShiftStartModel] into a [ShiftCache] instance.
     *
     * @param model Data for starting a new shift.
     * @return A [ShiftCache] ready to be saved to the local database.
     */
    override fun invoke(model: ShiftStartModel) = ShiftCache(
        shiftId = model.shiftId,
        outletId = model.outletId,
        deviceId = model.deviceId,
        deviceName = model.deviceName,
        initialCash = model.initialCash,
        systemIncomeAmount = 0.0,
        actualIncomeAmount = 0.0,
        totalNonCashAmount = 0.0,
        totalCashAmount = 0.0,
        endedBySystem = false,
        outletName = model.outletName,
        startedByEmployeeId = model.employee.id,
        startedByEmployeeName = model.employee.name,
        endedByEmployeeId = null,
        endedByEmployeeName = null,
        endedAt = null,
        startedAt = model.startedAt,
        endShift = false,
        isSyncEnded = true,
        isSyncStarted = model.isSyncStarted,
        isOnGoing = true,
        employeeID = model.userId,
        totalActiveOrder = 0,
        totalOrderAmount = 0.0
    )
}
