package app.post.data.easy_order.api.response

import com.google.gson.annotations.SerializedName

// Shape: { "data": [...] }
data class MerchantOutletsResponse(
    @SerializedName("data")
    val data: List<MerchantOutletResponse> = emptyList()
)
