/*
 * Wraps the summary rows that Gson reads from the JSON data array.
 */
package app.post.data.report.api.response

import com.google.gson.annotations.SerializedName

data class SummariesResponse(
    @SerializedName("data")
    val datas: List<SummariesDataResponse>
)
