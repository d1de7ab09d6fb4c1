/*
 * The "data" array of the cash flow list response is unwrapped into ShiftCashFlowResponse items.
 */
package app.post.data.shift.cashflow.api.response

import com.google.gson.annotations.SerializedName

class ShiftCashFlowsResponse(

    @SerializedName("data")
    val data: List<ShiftCashFlowResponse>
)
