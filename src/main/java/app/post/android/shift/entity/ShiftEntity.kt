/*
 * Carries one shift's record as a parcelable value: outlet and device, opening cash and income
 * totals, starting and ending employees, times, status flags, and nested cash-flow and employee
 * lists.
 */
package app.post.android.shift.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes every primary-constructor property, so ShiftCashFlowEntity and
 * ShiftEmployeeEntity must be parcelable too. An unset startedAt is null, but unset endedAt and
 * endedBy fields default to "", so checks for these must treat both null and "" as unset.
 */
@Parcelize
data class ShiftEntity(
    val id: Int? = null,
    var shiftId: String = "",
    var outletId: String = "",
    var deviceId: String = "",
    var outletName: String = "",
    var deviceName: String = "",
    var initialCash: Double = 0.0,
    var totalCashAmount: Double = 0.0,
    var totalNonCashAmount: Double = 0.0,
    var actualIncomeAmount: Double = 0.0,
    var systemIncomeAmount: Double = 0.0,
    var startedByEmployeeId: String = "",
    var startedByEmployeeName: String = "",
    var endedByEmployeeId: String? = "",
    var endedByEmployeeName: String? = "",
    var startedAt: String? = null,
    var endedAt: String? = "",
    var isOnGoing: Boolean = false,
    var sync: Boolean = false,
    var endedBySystem: Boolean = false,
    var cashCollected: Double = 0.0,
    var cashFlows: List<ShiftCashFlowEntity> = listOf(),
    var employees: List<ShiftEmployeeEntity> = listOf(),
    var cashierCash: Double = 0.0,
    var currentOperator: String = "",
): Parcelable
