/*
 * Gson reads the shift settings JSON into this holder, mapping each snake_case key to a field
 * through @SerializedName.
 */
package app.post.data.shift.api.response

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor; keys missing from
 * the JSON keep these defaults, while an explicit JSON null still yields null.
 */
data class ShiftSettingResponse(
    @SerializedName("id")
    var id: String? = "",
    @SerializedName("device_id")
    var deviceId: String? = "",
    @SerializedName("is_auto")
    var isAuto: Boolean? = false,
    @SerializedName("initial_cash")
    var initialCash: Double? = 0.0,
    @SerializedName("is_show_product")
    var isShowProduct: Boolean? = false,
    @SerializedName("is_show_payment")
    var isShowPayment: Boolean? = false,
    @SerializedName("is_show_actual_income")
    var isShowActualIncome: Boolean? = false,
    @SerializedName("is_show_system_income")
    var isShowSystemIncome: Boolean? = false
)
