/*
 * Maps a payment channel's id, name and image URL from JSON; missing keys stay null.
 */
package app.post.data.subscription.api.response

import com.google.gson.annotations.SerializedName

data class SubsPaymentMethodChannelResponse(

    @SerializedName("id")
    val id: String? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("image_url")
    val imageUrl: String? = null
)
