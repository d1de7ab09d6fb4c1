/*
 * Carries the data for ending a shift, including cash totals, end time and the system-ended flag;
 * isSyncEnded defaults to false.
 */
package app.post.data.shift.model

class ShiftEndModel(
    var userId: String,
    var cashAmount: Double,
    var cashlessAmount: Double,
    var employee: ShiftEmployeeModel,
    var endedAt: String,
    var endedBySystem: Boolean,
    var shiftId: String,
    var systemIncomeAmount: Double,
    var isSyncEnded: Boolean = false
)
