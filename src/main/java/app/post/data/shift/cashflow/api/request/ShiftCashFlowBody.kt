/*
 * Gson serializes this body, with snake_case keys, as the request that records one cash movement
 * in a shift.
 */
package app.post.data.shift.cashflow.api.request

import com.google.gson.annotations.SerializedName

/**
 * All fields are non-null values fixed at construction; pictureUrl is sent as a JSON array, and
 * clientCreatedAt is sent as the caller's string unchanged.
 */
class ShiftCashFlowBody(
    @SerializedName("cash_amount")
    val cashAmount: Double,

    @SerializedName("cash_flow_id")
    val cashFlowId: String,

    @SerializedName("client_created_at")
    val clientCreatedAt: String,

    @SerializedName("device_id")
    val deviceId: String,

    @SerializedName("employee_id")
    val employeeId: String,

    @SerializedName("employee_name")
    val employeeName: String,

    @SerializedName("notes")
    val notes: String,

    @SerializedName("outlet_id")
    val outletId: String,

    @SerializedName("type")
    val type: String,

    @SerializedName("picture_url")
    val pictureUrl: List<String>
)
