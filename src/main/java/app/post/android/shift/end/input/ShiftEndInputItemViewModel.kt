/*
 * Holds one shift's entered cash, cashless amount and system-computed income as an immutable
 * value, and create only forwards its three arguments to the constructor.
 */
package app.post.android.shift.end.input

data class ShiftEndInputItemViewModel(
    val cashAmount: Double,
    val cashlessAmount: Double,
    val systemIncome: Double
) : ShiftEndInputItemViewModelType() {

    companion object {

        fun create(cashAmount: Double, cashlessAmount: Double, systemIncome: Double): ShiftEndInputItemViewModel {
            return ShiftEndInputItemViewModel(cashAmount, cashlessAmount, systemIncome)
        }
    }
}
