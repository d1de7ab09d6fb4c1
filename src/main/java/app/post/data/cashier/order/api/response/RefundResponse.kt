/*
 * Holds a refund record using the same JSON keys as the refund request, but every field is
 * nullable.
 */
package app.post.data.cashier.order.api.response

import com.google.gson.annotations.SerializedName

data class RefundResponse (
    @SerializedName("created_at")
    val createdAt: String?,
    @SerializedName("created_by_id")
    val createdByID: String?,
    @SerializedName("created_by_name")
    val createdByName: String?,
    @SerializedName("notes")
    val notes : String?
)
