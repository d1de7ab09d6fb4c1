/*
 * Immutable snapshot of one shift's detail: money totals, the shift's start and end, employees,
 * cash-flow entries, a list of order calculations and an optional combined total. Being a data
 * class, it gets value equality and copy().
 */
package app.post.data.shift.model

import app.post.data.shift.cashflow.model.ShiftCashFlowModel

/**
 * Every field has a default, so a bare constructor call is valid; endedAt and
 * totalOrderCalculations stay null until given.
 */
data class ShiftHistoryDetailModel(
    val id: String = "",
    val outletName: String = "",
    val outletId: String = "",
    val deviceName: String = "",
    val cashAmount: Double = 0.0,
    val cashlessAmount: Double = 0.0,
    val cashFlowSummarize: Double = 0.0,
    val systemIncomeAmount: Double = 0.0,
    val actualIncomeAmount: Double = 0.0,
    val endShift: Boolean = false,
    val startedAt: String = "",
    val endedAt: String? = null,
    val employees: List<ShiftEmployeeModel> = listOf(),
    val cashFlows: List<ShiftCashFlowModel> = listOf(),
    val orderCalculations: List<ShiftOrderCalculationModel> = listOf(),
    val totalOrderCalculations: ShiftOrderCalculationModel? = null
)
