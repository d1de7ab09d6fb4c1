/*
 * Extension helpers that turn a shift's employee, order, payment and cash-flow lists into the
 * totals and status labels a shift screen shows. Most order aggregates share one pattern: an empty
 * employeeID keeps the whole list, otherwise only that employee's orders remain, and then one
 * Double field, or the amounts of each order's payments, is summed. Cash flow totals filter by
 * shift id and type. The status helpers compare a system income with an actual income and return a
 * label, often the difference, and in some variants a color resource id from R.color. They keep no
 * shared state, so call order does not matter.
 */
package app.post.android.shift.extension

import app.post.android.R
import app.post.data.shift.cashflow.model.ShiftCashFlowModel
import app.post.data.shift.model.ShiftEmployeeModel
import app.post.data.shift.model.ShiftOrderCalculationModel
import app.post.data.shift.model.ShiftPaymentMethodModel
import app.post.data.shift.model.ShiftPaymentModel

import com.belviria.kit.extension.orDash
import com.belviria.kit.extension.roundDecimal
import com.belviria.kit.extension.rupiahText

import kotlin.math.abs

/**
 * Returns the name of the first entry typed "STARTED", passed through orDash when no entry
 * matches; an empty list short-circuits to "-" without searching.
 */
fun List<ShiftEmployeeModel>.startedShiftEmployee(): String {
    return if (this.isNotEmpty()) {
        val model = this.firstOrNull { it.type == "STARTED" }
        model?.name.orDash()
    } else {
        "-"
    }
}

/**
 * Mirrors startedShiftEmployee, but looks for the first "ENDED" entry.
 */
fun List<ShiftEmployeeModel>.endedShiftEmployee(): String {
    return if (this.isNotEmpty()) {
        val model = this.firstOrNull { it.type == "ENDED" }
        model?.name.orDash()
    } else {
        "-"
    }
}

/**
 * Prefers the name pair, then the id pair, and falls back to the bare category when either half of
 * both pairs is empty; for example, name "Card" with an empty optionName and ids "7" and "2" gives
 * "7 - 2".
 */
fun ShiftPaymentMethodModel.getPaymentName(): String {
    return when {
        this.name.isNotEmpty() && this.optionName.isNotEmpty() -> "${this.name} - ${this.optionName}"
        this.id.isNotEmpty() && this.optionId.isNotEmpty() -> "${this.id} - ${this.optionId}"
        else -> this.category
    }
}

/**
 * Sums salesGross over every order, or only over orders whose employeeId equals employeeID when
 * one is given; an empty list or no matching employee yields 0.0.
 */
fun List<ShiftOrderCalculationModel>.getSalesGross(employeeID: String = ""): Double {
    val data = if (employeeID.isEmpty()) {
        this
    } else {
        this.filter { it.employeeId == employeeID }
    }
    var result = 0.0
    data.forEach { model ->
        result += model.salesGross
    }
    return result
}

fun List<ShiftOrderCalculationModel>.getDiscountAmount(employeeID: String = ""): Double {
    val data = if (employeeID.isEmpty()) {
        this
    } else {
        this.filter { it.employeeId == employeeID }
    }
    var result = 0.0
    data.forEach { model ->
        result += model.discountAmount
    }

    // Forces the sign negative so the discount reads as a deduction: a sum of 15000 becomes
    // -15000, while a sum already at or below zero is returned unchanged.
    result = if (result > 0) {
        -result
    } else {
        result
    }

    return result
}

fun List<ShiftOrderCalculationModel>.getRefundAmount(employeeID: String = ""): Double {
    val data = if (employeeID.isEmpty()) {
        this
    } else {
        this.filter { it.employeeId == employeeID }
    }

    var result = 0.0
    data.forEach { model ->
        result += model.refundAmount
    }

    // Same sign rule as the discount, so refunds are always reported as zero or below.
    result = if (result > 0) {
        -result
    } else {
        result
    }

    return result
}

/**
 * Sums salesNet as stored on each order; it is not derived here from gross, discount or refund.
 */
fun List<ShiftOrderCalculationModel>.getSalesNet(employeeID: String = ""): Double {
    val data = if (employeeID.isEmpty()) {
        this
    } else {
        this.filter { it.employeeId == employeeID }
    }

    var result = 0.0
    data.forEach { model ->
        result += model.salesNet
    }

    return result
}

/**
 * The tax and service totals follow the same filter-then-sum pattern, with no sign change.
 */
fun List<ShiftOrderCalculationModel>.getTaxAmount(employeeID: String = ""): Double {
    val data = if (employeeID.isEmpty()) {
        this
    } else {
        this.filter { it.employeeId == employeeID }
    }

    var result = 0.0
    data.forEach { model ->
        result += model.taxAmount
    }

    return result
}

fun List<ShiftOrderCalculationModel>.getServiceAmount(employeeID: String = ""): Double {
    val data = if (employeeID.isEmpty()) {
        this
    } else {
        this.filter { it.employeeId == employeeID }
    }

    var result = 0.0
    data.forEach { model ->
        result += model.serviceChargeAmount
    }

    return result
}

fun List<ShiftOrderCalculationModel>.getTotalAmount(employeeID: String = ""): Double {
    val data = if (employeeID.isEmpty()) {
        this
    } else {
        this.filter { it.employeeId == employeeID }
    }
    var result = 0.0
    data.forEach { model ->
        var subResult = 0.0
        // A null paymentList is skipped by the safe call, so that order adds 0.0 instead of
        // failing.
        model.paymentList?.forEach { payment ->
            subResult += payment.amount
        }
        result += subResult
    }
    return result
}

/**
 * Single-order counterpart of getTotalAmount: sums that order's payment amounts, giving 0.0 when
 * paymentList is null or empty.
 */
fun ShiftOrderCalculationModel.getSingleTotalAmount(): Double {
    var result = 0.0
    paymentList?.forEach { payment ->
        result += payment.amount
    }
    return result
}

fun List<ShiftOrderCalculationModel>.getCashAmount(employeeID: String = ""): Double {
    val data = if (employeeID.isEmpty()) {
        this
    } else {
        this.filter { it.employeeId == employeeID }
    }
    var result = 0.0
    data.forEach { model ->
        var subResult = 0.0
        // Only payments whose method category equals "CASH" exactly count; any other category is
        // left out here, just as getCashlessAmount keeps only "CASHLESS".
        model.paymentList?.filter { it.method.category == "CASH" }?.forEach { payment ->
            subResult += payment.amount
        }
        result += subResult
    }
    return result
}

fun List<ShiftOrderCalculationModel>.getCashlessAmount(employeeID: String = ""): Double {
    val data = if (employeeID.isEmpty()) {
        this
    } else {
        this.filter { it.employeeId == employeeID }
    }
    var result = 0.0
    data.forEach { model ->
        var subResult = 0.0
        model.paymentList?.filter { it.method.category == "CASHLESS" }?.forEach { payment ->
            subResult += payment.amount
        }
        result += subResult
    }
    return result
}

/**
 * Collects the payment entries themselves rather than a sum, in order-then-payment sequence, so a
 * caller can list each cashless payment; payments from different orders are all kept.
 */
fun List<ShiftOrderCalculationModel>.getCashlessDetails(employeeID: String = ""): List<ShiftPaymentModel> {
    val result = mutableListOf<ShiftPaymentModel>()
    val data = if (employeeID.isEmpty()) {
        this
    } else {
        this.filter { it.employeeId == employeeID }
    }

    data.forEach { model ->
        model.paymentList?.forEach { payment ->
            if (payment.method.category == "CASHLESS") {
                result.add(payment)
            }
        }
    }

    return result
}

fun List<ShiftCashFlowModel>.getTotalCashflow(shiftID: String, type: String = ""): Double {
    var result = 0.0
    var cashInitialStart = 0.0
    // Only entries of the requested type for this shift are summed; an entry with another shiftId
    // is ignored even if its type matches.
    this.filter { it.type == type && it.shiftId == shiftID }
        .forEach { model ->
            result += model.cashAmount
        }

    // Cash in also counts the shift's initial cash
    when (type) {
        "CASH_IN" -> {
            // For example, cash-in entries of 200000 plus an initial entry of 50000 return 250000;
            // other types get no such addition.
            this.filter { it.type == "CASH_INITIAL" && it.shiftId == shiftID }
                .forEach { model ->
                    cashInitialStart += model.cashAmount
                }
            result += cashInitialStart
        }
    }

    return result
}

/**
 * The receiver tells whether the shift has ended: false returns a fixed label before any income is
 * compared, and an actual income of exactly 0.0 returns the no-actual-income label.
 */
fun Boolean.shiftStatus(systemIncome: Double = 0.0, actualIncome: Double = 0.0): String {
    return if (this) {
        if (actualIncome != 0.0) {
            if (systemIncome >= 0.0) {
                if (actualIncome >= systemIncome) {
                    val selisih = actualIncome - systemIncome
                    "Lebih : ${selisih.rupiahText()}"
                } else {
                    val selisih = systemIncome - actualIncome
                    "Selisih : ${selisih.rupiahText()}"
                }
            } else {
                // With a negative system income, the two values are added instead of subtracted
                // and the sign picks the label: system -50000 with actual 30000 gives -20000,
                // shown as "Selisih" with 20000.
                val selisih = systemIncome + actualIncome
                if (selisih < 0) {
                    "Selisih : ${abs(selisih).rupiahText()}"
                } else {
                    "Lebih : ${abs(selisih).rupiahText()}"
                }
            }
        } else {
            "Tidak Ada Penerimaan Aktual"
        }
    } else {
        "Shift belum berakhir"
    }
}

fun Boolean.shiftStatusSeparated(
    systemIncome: Double = 0.0,
    actualIncome: Double = 0.0
): Pair<String, Double> {
    return if (this) {
        if (actualIncome != 0.0) {
            if (systemIncome >= 0.0) {
                // Unlike shiftStatus, an exact match gets its own label with 0.0; for example,
                // system 100000 and actual 120000 gives "Lebih" paired with 20000.
                if (actualIncome == systemIncome) {
                    "Tidak Ada Selisih" to 0.0
                } else if (actualIncome > systemIncome) {
                    "Lebih" to actualIncome - systemIncome
                } else{
                    "Selisih" to systemIncome - actualIncome
                }
            } else {
                // In this branch the Double keeps its sign, so a "Selisih" result here is
                // negative, while the non-negative branch returns a positive difference.
                val selisih = systemIncome + actualIncome
                if (selisih < 0) {
                    "Selisih" to selisih
                } else {
                    "Lebih" to selisih
                }
            }
        } else {
            "Tidak Ada Penerimaan Aktual" to 0.0
        }
    } else {
        "Shift belum berakhir" to 0.0
    }
}

/**
 * Overload without a receiver that returns only the absolute gap between the two incomes; 80000
 * against 100000 gives 20000 in either order. It does not check whether the shift ended.
 */
fun shiftStatusSeparated(systemIncome: Double = 0.0, actualIncome: Double = 0.0): Double =
    if (systemIncome > actualIncome) {
        systemIncome - actualIncome
    } else {
        actualIncome - systemIncome
    }

/**
 * Takes no ended flag; an exact match is the only green result, and any surplus, shortfall or
 * missing actual income is red.
 */
fun shiftStatusWithColor(systemIncome: Double = 0.0, actualIncome: Double = 0.0):
        Pair<String, Int> {
    return if (actualIncome != 0.0) {
        if (systemIncome >= 0.0) {
            if (actualIncome == systemIncome) {
                "(Tidak ada selisih)" to R.color.green
            } else if (actualIncome > systemIncome) {
                val selisih = actualIncome - systemIncome
                "Lebih : ${selisih.rupiahText()}" to R.color.red
            } else {
                val selisih = systemIncome - actualIncome
                "Selisih : ${selisih.rupiahText()}" to R.color.red
            }
        } else {
            // A negative system income uses the absolute difference: system -50000 and actual
            // 30000 gives 80000, always labelled "Selisih".
            val selisih = abs(systemIncome - actualIncome)
            "Selisih : ${selisih.rupiahText()}" to R.color.red
        }
    } else {
        "Tidak Ada Penerimaan Aktual" to R.color.red
    }
}

fun shiftStatusEndWithColor(systemIncome: Double = 0.0, actualIncome: Double = 0.0):
        Pair<String, Int> {
    // Equality is checked first, so 0.0 against 0.0 gives the green no-difference label rather
    // than a missing-income one; amounts go through roundDecimal(0) before rupiahText.
    return when {
        systemIncome == actualIncome ->
            "(Tidak ada selisih)" to R.color.green
        systemIncome >= 0 ->
            if (actualIncome >= systemIncome) {
                val selisih = actualIncome - systemIncome
                "(Lebih ${selisih.roundDecimal(0).rupiahText()})" to R.color.red
            } else {
                val selisih = systemIncome - actualIncome
                "(Kurang ${selisih.roundDecimal(0).rupiahText()})" to R.color.red
            }
        else -> {
            // For a negative system income the magnitudes are added: system -50000 and actual
            // 30000 gives 80000, always labelled "Kurang".
            val selisih = abs(actualIncome) + abs(systemIncome)
            "(Kurang ${selisih.roundDecimal(0).rupiahText()})" to R.color.red
        }
    }
}

/**
 * Same branching as shiftStatus, with green for a surplus or an exact match (which falls into the
 * "Lebih" branch with 0). Red marks a shortfall or no actual income, and R.color.black87 is used
 * while the shift is still open.
 */
fun Boolean.shiftStatusWithColor(systemIncome: Double = 0.0, actualIncome: Double = 0.0):
        Pair<String, Int> {
    return if (this) {
        if (actualIncome != 0.0) {
            if (systemIncome >= 0.0) {
                if (actualIncome >= systemIncome) {
                    val selisih = actualIncome - systemIncome
                    "Lebih : ${selisih.rupiahText()}" to R.color.green
                } else {
                    val selisih = systemIncome - actualIncome
                    "Selisih : ${selisih.rupiahText()}" to R.color.red
                }
            } else {
                val selisih = systemIncome + actualIncome
                if (selisih < 0) {
                    "Selisih : ${abs(selisih).rupiahText()}" to R.color.red
                } else {
                    "Lebih : ${abs(selisih).rupiahText()}" to R.color.green
                }
            }
        } else {
            "Tidak Ada Penerimaan Aktual" to R.color.red
        }
    } else {
        "Shift belum berakhir" to R.color.black87
    }
}

/**
 * Returns the label, the difference and the color separately so a caller can format the amount
 * itself; the negative-system branch takes abs, unlike shiftStatusSeparated, so the difference is
 * never negative.
 */
fun Boolean.shiftStatusSeparatedWithColor(
    systemIncome: Double = 0.0,
    actualIncome: Double = 0.0
): Triple<String, Double, Int> {
    return if (this) {
        if (actualIncome != 0.0) {
            if (systemIncome >= 0.0) {
                if (actualIncome >= systemIncome) {
                    val selisih = actualIncome - systemIncome
                    Triple("Lebih", selisih, R.color.green)
                } else {
                    val selisih = systemIncome - actualIncome
                    Triple("Selisih", selisih, R.color.red)
                }
            } else {
                val selisih = systemIncome + actualIncome
                if (selisih < 0) {
                    Triple("Selisih", abs(selisih), R.color.red)
                } else {
                    Triple("Lebih", abs(selisih), R.color.green)
                }
            }
        } else {
            Triple("Tidak Ada Penerimaan Aktual", 0.0, R.color.red)
        }
    } else {
        Triple("Shift belum berakhir", 0.0, R.color.black87)
    }
}
