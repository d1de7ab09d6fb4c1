/*
 * Gson wrapper for a list of plans; a missing "data" key leaves an empty list.
 */
package app.post.data.subscription.api.response

import com.google.gson.annotations.SerializedName

data class SubsPlanResponse(
    @SerializedName("data")
    var data: List<SubsPlanDataResponse> = emptyList()
)
