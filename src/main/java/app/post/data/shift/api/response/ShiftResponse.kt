/*
 * Represents one shift in summary form, with outlet, device, income figures and order counts,
 * decoded by Gson from the annotated keys. Unlike ShiftHistoryDetailResponse, it carries deviceId,
 * endedBySystem and order totals, but no order calculations.
 */
package app.post.data.shift.api.response

import app.post.data.shift.cashflow.api.response.ShiftCashFlowResponse
import com.google.gson.annotations.SerializedName

class ShiftResponse(
    @SerializedName("shift_id")
    val id: String = "",
    @SerializedName("outlet_id")
    val outletId: String = "",
    @SerializedName("outlet_name")
    val outletName: String = "",
    @SerializedName("device_id")
    val deviceId: String = "",
    @SerializedName("device_name")
    val deviceName: String = "",
    @SerializedName("system_income_amount")
    val systemIncomeAmount: Double = 0F.toDouble(),
    @SerializedName("actual_income_amount")
    val actualIncomeAmount: Double = 0F.toDouble(),
    @SerializedName("cash_amount")
    val cashAmount: Double = 0F.toDouble(),
    @SerializedName("cashless_amount")
    val cashlessAmount: Double = 0F.toDouble(),
    @SerializedName("ended_by_system")
    val endedBySystem: Boolean = false,
    @SerializedName("end_shift")
    val endShift: Boolean = false,
    @SerializedName("started_at")
    val startedAt: String = "",
    @SerializedName("ended_at")
    val endedAt: String? = null,
    @SerializedName("employees")
    val employees: List<ShiftEmployeeResponse> = arrayListOf(),
    @SerializedName("cash_flows")
    val cashFlows: List<ShiftCashFlowResponse>? = null,
    @SerializedName("total_active_order")
    val totalActiveOrder: Int = 0,
    @SerializedName("total_order")
    val totalOrder: Int = 0,
    @SerializedName("total_order_amount")
    val totalOrderAmount: Double = 0F.toDouble(),
    @SerializedName("total_refunded_order")
    val totalRefundedOrder: Int = 0
)
