/*
 * Turns a ShiftModel into one row of the shift history list, as one of several item variants that
 * share the sealed ShiftHistoryItemViewModelType base.
 */
package app.post.android.shift.history

import app.post.data.shift.model.ShiftEmployeeModel
import app.post.data.shift.model.ShiftModel

import com.belviria.kit.extension.roundDecimal

data class ShiftHistoryItemViewModel(
    val shiftId: String,
    val deviceName: String,
    val operators: List<ShiftEmployeeModel>,
    val startedAt: String,
    val endedAt: String,
    val systemIncomeAmount: Double,
    val actualIncomeAmount: Double
) : ShiftHistoryItemViewModelType() {

    companion object {
        /**
         * A shift with no end time gets an empty endedAt string. Both income amounts pass through
         * roundDecimal(0) before they are stored.
         */
        fun create(shift: ShiftModel) = ShiftHistoryItemViewModel(
            shift.id,
            shift.deviceName,
            shift.employees,
            shift.startedAt,
            shift.endedAt ?: "",
            shift.systemIncomeAmount.roundDecimal(0),
            shift.actualIncomeAmount.roundDecimal(0)
        )
    }

}
