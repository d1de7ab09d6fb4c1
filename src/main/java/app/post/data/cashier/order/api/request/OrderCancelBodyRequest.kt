/*
 * Holds the JSON body of the cancel-order call: who cancelled it and why.
 */
package app.post.data.cashier.order.api.request

import com.google.gson.annotations.SerializedName

/**
 * Only updatedAt may be omitted.
 */
data class OrderCancelBodyRequest(
    @SerializedName("employee_id")
    val employeeID: String,
    @SerializedName("employee_name")
    val employeeName: String,
    @SerializedName("cancellation_notes")
    val notes: String,
    @SerializedName("updated_at")
    val updatedAt: String? = null
)
