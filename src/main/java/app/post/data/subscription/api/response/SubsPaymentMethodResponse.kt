/*
 * Maps a payment method's id and name from JSON; missing keys stay null.
 */
package app.post.data.subscription.api.response

import com.google.gson.annotations.SerializedName

data class SubsPaymentMethodResponse(

    @SerializedName("id")
    val id: String? = null,

    @SerializedName("name")
    val name: String? = null
)
