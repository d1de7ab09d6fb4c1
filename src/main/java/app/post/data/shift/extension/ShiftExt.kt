/*
 * Helpers over shift data. Four lookups return the name or id of the first employee entry tagged
 * STARTED or ENDED. One sums cash flows into a net total, and two map a cash-flow type code to a
 * display label.
 */
package app.post.data.shift.extension

import app.post.data.shift.cashflow.model.ShiftCashFlowModel
import app.post.data.shift.model.ShiftEmployeeModel
import kotlin.math.abs

/**
 * Returns an empty string both for an empty list and when no entry is STARTED; if several match,
 * only the first is used.
 */
fun List<ShiftEmployeeModel>.startedShiftEmployeeName(): String {
    if (this.isEmpty()) {
        return ""
    }

    return this.firstOrNull { it.type == "STARTED" }?.name ?: ""
}

fun List<ShiftEmployeeModel>.startedShiftEmployeeId(): String {
    if (this.isEmpty()) {
        return ""
    }

    return this.firstOrNull { it.type == "STARTED" }?.id ?: ""
}

fun List<ShiftEmployeeModel>.endedShiftEmployeeId(): String {
    if (this.isEmpty()) {
        return ""
    }

    return this.firstOrNull { it.type == "ENDED" }?.id ?: ""
}

fun List<ShiftEmployeeModel>.endedShiftEmployeeName(): String {
    if (this.isEmpty()) {
        return ""
    }

    return this.firstOrNull { it.type == "ENDED" }?.name ?: ""
}

/**
 * Inflows are CASH_IN plus CASH_INITIAL, and other types are ignored. Because of abs, outflows are
 * subtracted whether stored positive or negative: initial 100, in 50 and out -30 (or 30) gives
 * 120. An empty list gives 0.0.
 */
fun List<ShiftCashFlowModel>.getCashflowsTotalAmount(): Double {
    val cashIn = this.filter { it.type == "CASH_IN" || it.type == "CASH_INITIAL" }.sumOf { it.cashAmount }
    val cashOut = this.filter { it.type == "CASH_OUT" }.sumOf { it.cashAmount }

    return cashIn - abs(cashOut)
}

/**
 * Any code except CASH_IN or CASH_OUT, including an empty string, gets the catch-all label.
 */
fun String.cashflowTypeTranslate() : String {
    when (this) {
        "CASH_IN" -> {
            return "Pemasukan"
        }

        "CASH_OUT" -> {
            return "Pengeluaran"
        }

        else -> {
            return "Semua Kas"
        }
    }
}

/**
 * Gives different labels for CASH_IN and CASH_OUT, but the same catch-all label as
 * cashflowTypeTranslate.
 */
fun String.cashflowTypeTranslate2(): String {
    when (this) {
        "CASH_IN" -> {
            return "Kas Masuk"
        }

        "CASH_OUT" -> {
            return "Kas Keluar"
        }

        else -> {
            return "Semua Kas"
        }
    }
}
