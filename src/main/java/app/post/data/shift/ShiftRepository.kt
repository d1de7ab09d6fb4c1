/*
 * Defines the shift data contract, with every operation wrapped in an RxJava Single, so nothing
 * runs until subscribed and each call yields one value or an error. Reads look up shifts by
 * employee, by id, or by outlet and date range. Writes store shift models, detail models, and
 * cash-flow and employee cache rows.
 */
package app.post.data.shift

import app.post.data.shift.cashflow.db.cache.ShiftCashFlowCache
import app.post.data.shift.db.ShiftDetailQueryModel
import app.post.data.shift.db.ShiftQueryModel
import app.post.data.shift.db.cache.ShiftEmployeeCache
import app.post.data.shift.model.ShiftEndModel
import app.post.data.shift.model.ShiftHistoryDetailModel
import app.post.data.shift.model.ShiftModel
import app.post.data.shift.model.ShiftStartModel

import io.reactivex.Single

interface ShiftRepository {
    /**
     * A Single cannot emit null, so an employee with no active shift has to surface as an error
     * rather than an empty value.
     */
    fun getActiveShiftByEmployeeID(employeeId: String): Single<ShiftQueryModel>
    fun getAllShifts(): Single<List<ShiftQueryModel>>
    fun getShiftById(id: String): Single<ShiftQueryModel>
    fun getShifts(outletId: String, startDate: String, endDate: String): Single<List<ShiftQueryModel>>
    fun getShiftsHistory(outletId: String, startDate: String, endDate: String, endShift: Int): Single<List<ShiftQueryModel>>
    fun getShiftDetailByIdV2(id: String): Single<ShiftDetailQueryModel>
    fun getShiftCashflow(shiftId: String): Single<List<ShiftCashFlowCache>>

    fun getShiftCashflowById(cashFlowId: String): Single<ShiftCashFlowCache>
    /**
     * Write operations emit Unit, which signals completion only.
     */
    fun insertCashFlow(cashFlow: ShiftCashFlowCache): Single<Unit>
    fun insertCashFlows(cashFlows: List<ShiftCashFlowCache>): Single<Unit>
    fun startShiftCache(data: ShiftStartModel, isExistShift: Boolean): Single<Unit>
    fun endShiftCache(shift: ShiftEndModel): Single<Unit>
    fun insertShiftsDataV2(employeeId: String, data: List<ShiftModel>): Single<Unit>
    fun deleteShiftsDataV2(listId: List<String>): Single<Unit>
    fun insertShiftDetailDataV2(data: ShiftHistoryDetailModel): Single<Unit>
    fun deleteShiftCashflowsV2(listId: List<String>): Single<Unit>
    /**
     * Callers that omit endedBySystem pass true.
     */
    fun closeOngoingShiftV2(endedDate: String, endedBySystem: Boolean = true): Single<Unit>
    /**
     * isExistShift defaults to true here, while startShiftCache requires it explicitly.
     */
    fun insertOrUpdateShiftDataV2(employeeId: String, data: ShiftModel, isExistShift: Boolean = true): Single<Unit>

    fun deleteAllShift(): Single<Unit>
    fun deleteAllShiftDetail(): Single<Unit>
    fun deleteAllShiftTrx(): Single<Unit>


    fun insertEmployee(employee: ShiftEmployeeCache): Single<Unit>
    fun deleteAllSyncShiftV2(): Single<Unit>
}
