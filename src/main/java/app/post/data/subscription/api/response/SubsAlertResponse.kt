package app.post.data.subscription.api.response

import com.google.gson.annotations.SerializedName

/**
 * The current alert: status ("7_days_left", "expired"…) with the text to show.
 */
data class SubsAlertResponse(
    @SerializedName("status")
    var status: String? = null,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("message")
    var message: String? = null
)
