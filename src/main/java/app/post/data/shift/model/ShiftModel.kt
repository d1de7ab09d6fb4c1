/*
 * Holds one shift's state for a device at an outlet, with sync flags and order counters that
 * callers update in place on the same instance.
 */
package app.post.data.shift.model

import app.post.data.shift.cashflow.model.ShiftCashFlowModel

/**
 * As a plain class it compares by reference and has no copy(); the var fields are meant to be
 * changed in place, and cashFlows starts as null rather than an empty list, unlike employees.
 */
class ShiftModel(
    val id: String = "",
    val outletId: String = "",
    val outletName: String = "",
    val deviceId: String = "",
    val deviceName: String = "",
    var systemIncomeAmount: Double = 0.0,
    val actualIncomeAmount: Double = 0.0,
    val cashlessAmount: Double = 0.0,
    val cashAmount: Double = 0.0,
    val endedBySystem: Boolean = false,
    val endShift: Boolean = false,
    val startedAt: String = "",
    val endedAt: String? = null,
    var isSyncStarted: Boolean = false,
    var isSyncEnded: Boolean = false,
    val employees: MutableList<ShiftEmployeeModel> = ArrayList(),
    var cashFlows: MutableList<ShiftCashFlowModel>? = null,
    var totalActiveOrder:Int = 0,
    var totalOrderAmount:Double = 0.0,
    var totalOrder:Int = 0,
    var totalRefundedOrder:Int = 0,
    )
