package app.post.data.subscription.api.response

import com.google.gson.annotations.SerializedName

/**
 * The current plan: type ("lite", "premium") and status ("active", "trial"…); absent keys stay null.
 */
data class SubsCheckResponse(
    @SerializedName("type")
    var type: String? = null,
    @SerializedName("status")
    var status: String? = null,
    @SerializedName("start_date")
    var startDate: String? = null,
    @SerializedName("end_date")
    var endDate: String? = null
)
