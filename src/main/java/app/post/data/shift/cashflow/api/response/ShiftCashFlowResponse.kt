/*
 * Gson reads each cash flow entry that the shift cash flow list returns into this holder.
 */
package app.post.data.shift.cashflow.api.response

import com.google.gson.annotations.SerializedName

/**
 * Without a no-argument constructor, Gson builds this object bypassing Kotlin's null checks, so a
 * key absent from the JSON can leave a non-null-typed field null at runtime.
 */
class ShiftCashFlowResponse(

    @SerializedName("id")
    val id: String,

    @SerializedName("shift_id")
    val shiftId: String,

    @SerializedName("device_id")
    val deviceId: String,

    @SerializedName("outlet_id")
    val outletId: String,

    @SerializedName("employee_id")
    val employeeId: String,

    @SerializedName("employee_name")
    val employeeName: String,

    @SerializedName("cash_amount")
    val cashAmount: Double,

    @SerializedName("notes")
    val notes: String,

    @SerializedName("client_created_at")
    val clientCreatedAt: String,

    @SerializedName("type")
    val type: String,

    @SerializedName("picture_url")
    val pictureUrl: List<String>
)
