/*
 * Gson body for storeShiftSetting, with every field optional.
 */
package app.post.data.shift.api.request

import com.google.gson.annotations.SerializedName

/**
 * Every field is a nullable var that defaults to null, so a caller can set only some of them; with
 * Gson's default settings, null fields are left out of the JSON.
 */
data class ShiftSettingBody(
        @SerializedName("is_auto")
        var isAuto: Boolean? = null,

        @SerializedName("initial_cash")
        var initialCash: Double? = null,

        @SerializedName("is_show_product")
        var isShowProduct: Boolean? = null,

        @SerializedName("is_show_payment")
        var isShowPayment: Boolean? = null,

        @SerializedName("is_show_actual_income")
        var isShowActualIncome: Boolean? = null,

        @SerializedName("is_show_system_income")
        var isShowSystemIncome: Boolean? = null
)
