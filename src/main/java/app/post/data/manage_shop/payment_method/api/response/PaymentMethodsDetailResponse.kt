/*
 * Wraps the data array of option details, which falls back to an empty list when the key is
 * absent.
 */
package app.post.data.manage_shop.payment_method.api.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PaymentMethodsDetailResponse(
    @Expose
    @SerializedName("data")
    var data: List<PaymentMethodDetailResponse> = emptyList()
)
