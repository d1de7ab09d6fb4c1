/*
 * Gson serializes this request body, which lists the cash flow ids to delete and the acting
 * employee.
 */
package app.post.data.shift.cashflow.api.request

import com.google.gson.annotations.SerializedName

class ShiftCashFlowDeleteBody(

    @SerializedName("cash_flow_ids")
    val cashFlowIds: List<String>,

    @SerializedName("employee_id")
    val employeeId: String
)
