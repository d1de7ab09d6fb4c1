/*
 * Holds whether a shift income simulation is on, with its cash and cashless amounts.
 */
package app.post.android.shift.detail.model

data class ShiftIncomeSimulation(
    val isEnabled: Boolean = false,
    val cashAmount: Double = 0.0,
    val cashlessAmount: Double = 0.0,
)
