/*
 * Carries monetary order totals for a shift, read by Gson from the annotated keys, and nests the
 * payments behind them.
 */
package app.post.data.shift.api.response

import com.google.gson.annotations.SerializedName

/**
 * ShiftHistoryDetailResponse uses this type both for each listed calculation and for its total.
 * Only employeeId, employeeName and paymentList are nullable with defaults; the amount fields and
 * shiftId have none.
 */
class ShiftOrderCalculationResponse(
    @SerializedName("discount_amount")
    val discountAmount: Double,
    @SerializedName("employee_id")
    val employeeId: String? = null,
    @SerializedName("employee_name")
    val employeeName: String? = null,
    @SerializedName("payment_list")
    val paymentList: List<ShiftPaymentResponse>? = null,
    @SerializedName("refund_amount")
    val refundAmount: Double,
    @SerializedName("sales_gross")
    val salesGross: Double,
    @SerializedName("sales_net")
    val salesNet: Double,
    @SerializedName("service_charge_amount")
    val serviceChargeAmount: Double,
    @SerializedName("shift_id")
    val shiftId: String,
    @SerializedName("tax_amount")
    val taxAmount: Double
)
