/*
 * Holds the JSON body for an order status change, naming the employee and the new status;
 * updatedAt and shiftID default to null, and shiftID can be reassigned after construction.
 */
package app.post.data.cashier.order.api.request

import com.google.gson.annotations.SerializedName

data class OrderStatusBodyRequest(
    @SerializedName("employee_id")
    val employeeID: String,
    @SerializedName("employee_name")
    val employeeName: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("updated_at")
    val updatedAt: String? = null,
    @SerializedName("shift_id")
    var shiftID: String? = null
)
