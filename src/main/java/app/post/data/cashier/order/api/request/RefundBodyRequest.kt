/*
 * Request body for a refund, serialized by Gson with when it was created, who created it and
 * notes.
 */
package app.post.data.cashier.order.api.request

import com.google.gson.annotations.SerializedName

data class RefundBodyRequest(
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("created_by_id")
    val createdByID: String,
    @SerializedName("created_by_name")
    val createdByName: String,
    @SerializedName("notes")
    val notes : String,
)
