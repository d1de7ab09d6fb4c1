/*
 * Gson body for endShift: the cash and cashless amounts, the system income amount, the end time as
 * a preformatted string, and whether the system ended the shift.
 */
package app.post.data.shift.api.request

import com.google.gson.annotations.SerializedName

class ShiftEndBody(
    @SerializedName("user_id")
    val userId: String,

    @SerializedName("cash_amount")
    val cashAmount: Double,

    @SerializedName("cashless_amount")
    val cashlessAmount: Double,

    @SerializedName("employee")
    val employee: ShiftEndEmployeeBody,

    @SerializedName("ended_at")
    val endedAt: String,

    @SerializedName("ended_by_system")
    val endedBySystem: Boolean,

    @SerializedName("shift_id")
    val shiftId: String,

    @SerializedName("system_income_amount")
    val systemIncomeAmount: Double
)
