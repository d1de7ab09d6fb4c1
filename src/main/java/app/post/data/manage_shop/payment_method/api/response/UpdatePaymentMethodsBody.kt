/*
 * Top-level Gson update request: an outlet id plus the per-method option updates, each nested as
 * an UpdatePaymentMethodBody.
 */
package app.post.data.manage_shop.payment_method.api.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class UpdatePaymentMethodsBody(
    @Expose
    @SerializedName("outlet_id")
    var outletId: String,

    @Expose
    @SerializedName("data")
    val data: List<UpdatePaymentMethodBody>
)
