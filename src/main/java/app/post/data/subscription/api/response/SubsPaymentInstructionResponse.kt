/*
 * Holds one named group of payment instruction steps, each step a plain string.
 */
package app.post.data.subscription.api.response

import com.google.gson.annotations.SerializedName

data class SubsPaymentInstructionResponse(

    @SerializedName("name")
    var name: String? = null,

    @SerializedName("instructions")
    var instructions: List<String>? = null
)
