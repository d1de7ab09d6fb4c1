/*
 * Describes the method used for one shift payment, as decoded by Gson.
 */
package app.post.data.shift.api.response

import com.google.gson.annotations.SerializedName

/**
 * All seven properties are non-null Strings with no defaults, each bound to the key in its
 * annotation.
 */
class ShiftPaymentMethodResponse(
    @SerializedName("category")
    val category: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("integrator_id")
    val integratorId: String,
    @SerializedName("name")
    val name: String,

    @SerializedName("option_id")
    val optionId: String,
    @SerializedName("option_name")
    val optionName: String,
    @SerializedName("reference_no")
    val referenceNo: String
)
