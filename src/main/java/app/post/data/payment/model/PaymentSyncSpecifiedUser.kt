/*
 * Gson payload of a user ID plus start and end date strings, each defaulting to empty.
 */
package app.post.data.payment.model

import com.google.gson.annotations.SerializedName

data class PaymentSyncSpecifiedUser(
    @SerializedName("userID")
	val userID: String = "",
    @SerializedName("startDate")
    var startDate: String = "",
    @SerializedName("endDate")
    var endDate: String = ""
)
