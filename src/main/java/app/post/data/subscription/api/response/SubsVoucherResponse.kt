/*
 * Gson model of a voucher; start and end dates stay as raw strings, and percentage and amount are
 * separate nullable fields.
 */
package app.post.data.subscription.api.response

import com.google.gson.annotations.SerializedName

/**
 * Because description is typed Any?, Gson stores whatever JSON type arrives, such as a String for
 * text or a map for an object.
 */
data class SubsVoucherResponse(
    @SerializedName("code")
    var code: String? = null,
    @SerializedName("start_date")
    var startDate: String? = null,
    @SerializedName("end_date")
    var endDate: String? = null,
    @SerializedName("percentage")
    var percentage: Int? = null,
    @SerializedName("amount")
    var amount: Int? = null,
    @SerializedName("description")
    var description: Any? = null,
    @SerializedName("is_auto_applied")
    var isAutoApplied: Boolean? = null
)
