/*
 * Gson body for startShift, carrying device, outlet and employee details, the initial cash and the
 * start time as a preformatted string.
 */
package app.post.data.shift.api.request

import com.google.gson.annotations.SerializedName

/**
 * The start endpoint has no {id} placeholder, so the shift id travels in this body.
 */
class ShiftStartBody(
    @SerializedName("user_id")
    val userId: String,

    @SerializedName("device_id")
    val deviceId: String,

    @SerializedName("device_name")
    val deviceName: String,

    @SerializedName("employee")
    val employee: ShiftEmployeeBody,

    @SerializedName("initial_cash")
    val initialCash: Double,

    @SerializedName("outlet_id")
    val outletId: String,

    @SerializedName("outlet_name")
    val outletName: String,

    @SerializedName("shift_id")
    val shiftId: String,

    @SerializedName("started_at")
    val startedAt: String
)
