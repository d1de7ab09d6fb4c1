/*
 * Wraps the list of product summaries found under the JSON key "data".
 */
package app.post.data.shift.api.response

import com.google.gson.annotations.SerializedName

class ShiftProductSummariesResponse(
    @SerializedName("data")
    val data: List<ShiftProductSummaryResponse>
)
