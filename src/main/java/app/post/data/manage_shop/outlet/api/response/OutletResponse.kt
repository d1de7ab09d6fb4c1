/*
 * Wraps the outlet list found under the JSON key "data".
 */
package app.post.data.manage_shop.outlet.api.response

import com.google.gson.annotations.SerializedName

data class OutletResponse(
    @SerializedName("data")
    val data: List<OutletDataResponse> = emptyList()
)
