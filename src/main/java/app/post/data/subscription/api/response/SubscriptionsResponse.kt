/*
 * Wraps the JSON "data" array of subscriptions, which stays null when the key is missing.
 */
package app.post.data.subscription.api.response

import com.google.gson.annotations.SerializedName

data class SubscriptionsResponse(
    @SerializedName("data")
    val data: List<SubscriptionResponse>? = null
)
