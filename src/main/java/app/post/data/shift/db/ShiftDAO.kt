/*
 * Reads and writes a point-of-sale shift and the rows tied to it in Room tables: the shift itself,
 * its cash flows and employees and, for the detail view, order calculations and their payments.
 * Models are turned into cache rows by mapper objects before each insert. The compound methods
 * marked @Transaction chain single-table calls so that their writes commit or roll back together.
 * Sync flags on shifts and cash flows decide which rows the V2 clearing methods delete and which
 * they keep.
 */
package app.post.data.shift.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import app.post.data.shift.cashflow.db.cache.ShiftCashFlowCache
import app.post.data.shift.cashflow.db.cache.ShiftDetailCashflowCache
import app.post.data.shift.cashflow.mapper.ShiftCashFlowToCacheMapper
import app.post.data.shift.cashflow.mapper.ShiftDetailCashFlowToCacheMapper
import app.post.data.shift.db.cache.ShiftCache
import app.post.data.shift.db.cache.ShiftDetailCache
import app.post.data.shift.db.cache.ShiftDetailEmployeeCache
import app.post.data.shift.db.cache.ShiftEmployeeCache
import app.post.data.shift.db.cache.ShiftOrderCalculationCache
import app.post.data.shift.db.cache.ShiftPaymentCache
import app.post.data.shift.db.cache.ShiftTotalOrderCalculationCache
import app.post.data.shift.mapper.ShiftDetailEmployeeToCacheMapper
import app.post.data.shift.mapper.ShiftDetailToCacheMapper
import app.post.data.shift.mapper.ShiftEmployeeToCacheMapper
import app.post.data.shift.mapper.ShiftOrderCalculationToCacheMapper
import app.post.data.shift.mapper.ShiftPaymentToCacheMapper
import app.post.data.shift.mapper.ShiftStartToCacheMapper
import app.post.data.shift.mapper.ShiftStartToEmpCacheMapper
import app.post.data.shift.mapper.ShiftToCacheMapper
import app.post.data.shift.mapper.ShiftTotalOrderCalculationToCacheMapper
import app.post.data.shift.model.ShiftEndModel
import app.post.data.shift.model.ShiftHistoryDetailModel
import app.post.data.shift.model.ShiftModel
import app.post.data.shift.model.ShiftStartModel

import io.reactivex.Single

@Dao
interface ShiftDAO {

    /**
     * Every insert here uses REPLACE, so a row whose key already exists is deleted and written
     * again instead of failing; insertShiftsDataV2 relies on this to insert without checking for
     * existing rows.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertShift(shift: ShiftCache)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCashFlow(cashFlow: ShiftCashFlowCache)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCashFlows(cashFlows: List<ShiftCashFlowCache>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertEmployee(employee: ShiftEmployeeCache)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertShiftDetail(shift: ShiftDetailCache)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertDetailCashFlow(cashFlow: ShiftDetailCashflowCache)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertDetailEmployee(employee: ShiftDetailEmployeeCache)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOrderCalculation(orderCalculation: ShiftOrderCalculationCache)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertTotalOrderCalculation(orderCalculation: ShiftTotalOrderCalculationCache)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertPayment(payment: ShiftPaymentCache)

    /**
     * Only the row with this shift_id changes, and nothing happens if there is none. Callers that
     * omit the totals, as startShiftCache does, reset total_active_order and total_order_amount to
     * 0.
     */
    @Query("UPDATE shift SET sync =:isSyncStarted, total_active_order =:totalActiveOrder, total_order_amount =:totalOrderAmount, employee_id =:employeeId WHERE shift_id =:shiftId")
    fun updateShift(shiftId: String, isSyncStarted: Boolean, totalActiveOrder: Int = 0, totalOrderAmount: Double = 0.0, employeeId: String)

    @Transaction
    fun startShiftCache(data: ShiftStartModel, isExistShift: Boolean) {
        // The caller decides isExistShift. On update, the row's other columns stay as they were.
        // On insert, the whole row comes from the start model. The employee row is written in both
        // cases.
        if(isExistShift) updateShift(data.shiftId, data.isSyncStarted, employeeId = data.employee.id) else insertShift(
            ShiftStartToCacheMapper().invoke(data)
        )
        insertEmployee(ShiftStartToEmpCacheMapper().invoke(data))
    }

    @Transaction
    fun endShiftCache(shift: ShiftEndModel) {
        // Actual income is the sum of both amounts, so cash 150.0 and cashless 50.0 store 200.0.
        // endedBySystem is passed as false here, while the overload's default is true.
        closeOngoingShiftV2(shift.shiftId, shift.endedAt, endedBySystem = false, isSyncEnded = shift.isSyncEnded, cashAmount = shift.cashAmount, cashlessAmount = shift.cashlessAmount, actualIncomeAmount = shift.cashAmount + shift.cashlessAmount)
        insertEmployee(ShiftEmployeeToCacheMapper().invoke(shift.shiftId, shift.employee))
    }

    /**
     * Marks one shift as ended and not ongoing but leaves its sync column untouched, unlike the
     * overload below, which also sets sync = 0.
     */
    @Query("UPDATE shift SET end_shift = 1, total_cash_amount =:cashAmount, total_non_cash_amount = :cashlessAmount, actual_income_amount = :actualIncomeAmount, is_sync_ended =:isSyncEnded, is_on_going = 0, ended_at =:endedDate, ended_by_system =:endedBySystem WHERE shift_id = :shiftId ")
    fun closeOngoingShiftV2(shiftId: String, endedDate: String, endedBySystem: Boolean = true, isSyncEnded: Boolean, cashAmount: Double = 0.0, cashlessAmount: Double = 0.0, actualIncomeAmount: Double = 0.0)

    /**
     * Closes every open shift (end_shift = 0) with this end date and flag, each marked unsynced.
     */
    @Query("UPDATE shift SET end_shift = 1, is_on_going = 0, sync = 0, ended_at =:endedDate, ended_by_system =:endedBySystem WHERE end_shift = 0 ")
    fun closeOngoingShiftV2(endedDate: String, endedBySystem: Boolean = true)

    /**
     * BETWEEN includes both bounds. Ongoing and ended shifts are both returned, newest start
     * first.
     */
    @Query("SELECT * FROM `shift` WHERE outlet_id = :outletId AND (started_at BETWEEN :startDate AND :endDate) ORDER BY started_at DESC")
    fun getShifts(outletId: String, startDate: String, endDate: String): List<ShiftQueryModel>

    // Only shifts whose end_shift equals endShift (1 ended, 0 ongoing), newest first
    @Query("SELECT * FROM `shift` WHERE outlet_id = :outletId AND end_shift = :endShift AND (started_at BETWEEN :startDate AND :endDate) ORDER BY started_at DESC")
    fun getShiftsHistory(outletId: String, startDate: String, endDate: String, endShift: Int): List<ShiftQueryModel>

    /**
     * No outlet or date filter, so every stored shift is returned.
     */
    @Query("SELECT * FROM shift")
    fun getAllShifts(): List<ShiftQueryModel>


    @Query("DELETE FROM shift")
    fun clearShift()

    @Query("DELETE FROM shift_cashflow")
    fun clearShiftCashFlow()

    @Query("DELETE FROM shift_employee")
    fun clearShiftEmployee()

    @Query("DELETE FROM shift_detail")
    fun clearShiftDetail()

    @Query("DELETE FROM shift_detail_cashflow")
    fun clearShiftDetailCashFlow()

    @Query("DELETE FROM shift_detail_employee")
    fun clearShiftDetailEmployee()

    @Query("DELETE FROM shift_order_calculation")
    fun clearShiftOrderCalculation()

    @Query("DELETE FROM shift_total_order_calculation")
    fun clearShiftTotalOrderCalculation()

    @Query("DELETE FROM shift_payment_method")
    fun clearShiftPaymentMethod()

    @Query("DELETE FROM shift_payment")
    fun clearShiftPayment()

    @Query("DELETE FROM shift_trx")
    fun clearShiftTrx()

    @Query("DELETE FROM shift_trx_cashless")
    fun clearShiftTrxCashless()

    /**
     * Only the shift, cash flow and employee tables are emptied. Detail and trx tables keep their
     * rows.
     */
    @Transaction
    fun deleteAllShift() {
        clearShift()
        clearShiftCashFlow()
        clearShiftEmployee()
    }

    /**
     * The shift_trx tables are left alone. deleteAllShiftTrx clears those.
     */
    @Transaction
    fun deleteAllShiftDetail() {
        clearShiftDetail()
        clearShiftDetailCashFlow()
        clearShiftDetailEmployee()
        clearShiftOrderCalculation()
        clearShiftTotalOrderCalculation()
        clearShiftPayment()
        clearShiftPaymentMethod()
    }

    @Transaction
    fun deleteAllShiftTrx() {
        clearShiftTrx()
        clearShiftTrxCashless()
    }


    /**
     * If an employee has several open shifts, the one with the highest id is returned. Room's
     * Single signals an error instead of emitting when no row matches.
     */
    @Query("SELECT * FROM `shift` WHERE `end_shift` = 0 AND `employee_id` = :employeeId ORDER BY `id` DESC LIMIT 1")
    fun getActiveShiftByEmployeeID(employeeId: String): Single<ShiftQueryModel>

    /**
     * Returns the shift's cash flows, newest first.
     */
    @Query("SELECT * FROM `shift_cashflow` WHERE shift_id = :shiftId ORDER BY client_created_at DESC")
    fun getShiftCashflow(shiftId: String): List<ShiftCashFlowCache>

    /**
     * The highest id wins if several rows share this shift_id. As above, no match ends the Single
     * with an error.
     */
    @Query("SELECT * FROM `shift` WHERE `shift_id` = :id ORDER BY `id` DESC LIMIT 1")
    fun getShiftById(id: String): Single<ShiftQueryModel>

    @Transaction
    @Query("SELECT * FROM `shift_detail` WHERE `id` = :id ORDER BY `id` DESC LIMIT 1")
    fun getShiftDetailByIdV2(id: String): Single<ShiftDetailQueryModel>

    /**
     * With the default, only synced shift rows are removed and unsynced ones stay.
     */
    @Transaction
    @Query("DELETE FROM shift WHERE sync =:isSync")
    fun clearShiftV2(isSync: Boolean = true)

    /**
     * The cash flow table's flag column is is_sync, not sync. With the default true, only synced
     * cash flows are deleted.
     */
    @Transaction
    @Query("DELETE FROM shift_cashflow WHERE is_sync =:isSync")
    fun clearShiftCashFlowV2(isSync: Boolean = true)

    @Transaction
    @Query("DELETE FROM shift_cashflow WHERE id IN (:listId)")
    fun deleteShiftCashflowsV2(listId: List<String>)

    /**
     * Removes shift rows whose shift_id appears in the list.
     */
    @Transaction
    @Query("DELETE FROM shift WHERE shift_id IN (:listId)")
    fun deleteShiftsV2(listId: List<String>)

    /**
     * Employees are matched by their shift_id, so every employee of the listed shifts is removed.
     */
    @Transaction
    @Query("DELETE FROM shift_employee WHERE shift_id IN (:listId)")
    fun deleteShiftEmployeesV2(listId: List<String>)

    @Transaction
    fun deleteShiftsDataV2(listId: List<String>) {
        deleteShiftsV2(listId)
        deleteShiftEmployeesV2(listId)
        deleteShiftCashflowsV2(listId)
    }

    /**
     * Removes synced shifts and synced cash flows together. Employee rows are not touched.
     */
    @Transaction
    fun deleteAllSyncShiftV2() {
        clearShiftV2()
        clearShiftCashFlowV2()
    }

    @Transaction
    fun insertOrUpdateShiftDataV2(employeeId: String, data: ShiftModel, isExistShift: Boolean = true) {
        // The update path takes the totals from the model and keys on data.id. The insert path
        // maps the full model and stamps it with the given employeeId.
        if (isExistShift) updateShift(data.id, data.isSyncStarted, employeeId = employeeId, totalActiveOrder = data.totalActiveOrder, totalOrderAmount = data.totalOrderAmount) else insertShift(ShiftToCacheMapper(employeeId).invoke(data))
        // A null cash flow list writes nothing, while employees is always iterated.
        data.cashFlows?.forEach {
            insertCashFlow(ShiftCashFlowToCacheMapper().invoke(it))
        }

        data.employees.forEach {
            insertEmployee(ShiftEmployeeToCacheMapper().invoke(data.id, it))
        }

    }

    @Query("SELECT * FROM `shift_cashflow` WHERE id = :cashFlowId")
    fun getShiftCashflowById(cashFlowId: String): Single<ShiftCashFlowCache>

    @Transaction
    fun insertShiftsDataV2(employeeId: String, data: List<ShiftModel>) {
        data.forEach {
            insertOrUpdateShiftDataV2(employeeId, it, false)
        }
    }

    /**
     * Writes the detail row, then its cash flows, employees, order calculations with their
     * payments, and finally the optional total with its payments.
     */
    @Transaction
    fun insertShiftDetailDataV2(data: ShiftHistoryDetailModel) {

        insertShiftDetail(ShiftDetailToCacheMapper().invoke(data))

        data.cashFlows.forEach {
            insertDetailCashFlow(ShiftDetailCashFlowToCacheMapper().invoke(it))
        }

        data.employees.forEach {
            // Employees are keyed by the detail's id, which ShiftDetailQueryModel later matches
            // against shift_id.
            insertDetailEmployee(ShiftDetailEmployeeToCacheMapper().invoke(data.id, it))
        }

        data.orderCalculations.forEach {
            // The calculation is mapped once and its id and shiftId are reused for its payments.
            // ShiftOrderCalculationQueryModel finds those payments through order_calculation_id.
            val orderCalculation = ShiftOrderCalculationToCacheMapper().invoke(it)
            insertOrderCalculation(orderCalculation)
            // When paymentList is null, the calculation is stored without payments.
            it.paymentList?.forEach { payment ->
                insertPayment(ShiftPaymentToCacheMapper().invoke(orderCalculation.id, orderCalculation.shiftId, payment))
            }
        }
        // If there is no total calculation, no total row and no total payments are written.
        data.totalOrderCalculations?.let {
            val totalOrderCalculation = ShiftTotalOrderCalculationToCacheMapper().invoke(it)
            insertTotalOrderCalculation(totalOrderCalculation)
            // Total payments go into the same payment table, keyed by the total calculation's id
            // instead of an order calculation's id.
            it.paymentList?.forEach { payment ->
                insertPayment(ShiftPaymentToCacheMapper().invoke(totalOrderCalculation.id, totalOrderCalculation.shiftId, payment))
            }
        }

    }
}
