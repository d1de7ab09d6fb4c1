package app.post.data.shift.mapper

import app.post.data.shift.cashflow.mapper.ShiftCashFlowFromCacheMapper
import app.post.data.shift.db.ShiftQueryModel
import app.post.data.shift.model.ShiftModel

/**
 * Maps a [ShiftQueryModel] object from the database
 * into a domain-level [ShiftModel] used in presentation and business logic.
 */
class ShiftQueryMapper : Function1<ShiftQueryModel, ShiftModel> {

    /**
     * Converts a [ShiftQueryModel] into a [ShiftModel],
     * mapping its employees and cash flows as well.
     *
     * @param queryModel Shift query data from database, including shift, employees, and cash flows
     * @return A fully populated domain-layer [ShiftModel] instance
     */
    override fun invoke(queryModel: ShiftQueryModel) =
        ShiftModel(
            id = queryModel.shift.shiftId,
            outletId = queryModel.shift.outletId,
            deviceId = queryModel.shift.deviceId,
            deviceName = queryModel.shift.deviceName,
            outletName = queryModel.shift.outletName,
            systemIncomeAmount = queryModel.shift.systemIncomeAmount,
            actualIncomeAmount = queryModel.shift.actualIncomeAmount,
            endedBySystem = queryModel.shift.endedBySystem,
            startedAt = queryModel.shift.startedAt,
            endedAt = queryModel.shift.endedAt,
            cashAmount = queryModel.shift.totalCashAmount,
            cashlessAmount = queryModel.shift.totalNonCashAmount,
            employees = queryModel.employees.map {
                // Employees are mapped one by one in the order the query returns them. An empty
                // employees list gives an empty employees list.
                ShiftEmployeeFromCacheMapper().invoke(it)
            }.toMutableList(),
            endShift = queryModel.shift.endShift,
            cashFlows = queryModel.cashFlows.map {
                // Cash flows use the cashflow package's cache mapper and keep the query's order,
                // and an empty list stays empty. The model's endShift comes from the endShift
                // column.
                ShiftCashFlowFromCacheMapper().invoke(it)
            }.toMutableList(),
            isSyncEnded = queryModel.shift.isSyncEnded,
            isSyncStarted = queryModel.shift.isSyncStarted,
            totalActiveOrder = queryModel.shift.totalActiveOrder,
            totalOrderAmount = queryModel.shift.totalOrderAmount
        )
}
