/*
 * Holds the detailed view of one shift as Gson decodes it from JSON, with each snake_case key
 * mapped to a Kotlin property by its annotation. It nests employee, cash-flow and
 * order-calculation responses: one list of order calculations plus a separate single total
 * calculation.
 */
package app.post.data.shift.api.response

import app.post.data.shift.cashflow.api.response.ShiftCashFlowResponse
import com.google.gson.annotations.SerializedName

class ShiftHistoryDetailResponse(
    @SerializedName("id")
    val id: String = "",
    @SerializedName("outlet_name")
    val outletName: String = "",
    @SerializedName("outlet_id")
    val outletId: String = "",
    @SerializedName("device_name")
    val deviceName: String = "",
    @SerializedName("cash_amount")
    val cashAmount: Double = 0F.toDouble(),
    @SerializedName("cashless_amount")
    val cashlessAmount: Double = 0F.toDouble(),
    @SerializedName("cash_flow_summarize")
    val cashFlowSummarize: Double = 0F.toDouble(),
    @SerializedName("system_income_amount")
    val systemIncomeAmount: Double = 0F.toDouble(),
    @SerializedName("actual_income_amount")
    val actualIncomeAmount: Double = 0F.toDouble(),
    @SerializedName("end_shift")
    val endShift: Boolean = false,
    @SerializedName("started_at")
    val startedAt: String = "",
    @SerializedName("ended_at")
    val endedAt: String? = null,
    @SerializedName("employees")
    val employees: List<ShiftEmployeeResponse> = listOf(),
    @SerializedName("cash_flows")
    val cashFlows: List<ShiftCashFlowResponse> = listOf(),
    @SerializedName("order_calculation")
    val orderCalculations: List<ShiftOrderCalculationResponse> = listOf(),
    @SerializedName("total_order_calculation")
    val totalOrderCalculations: ShiftOrderCalculationResponse? = null
)
