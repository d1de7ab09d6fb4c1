/*
 * Reads a single integer order count from the JSON count key.
 */
package app.post.data.cashier.order.api.response

import com.google.gson.annotations.SerializedName

class OrderCountResponse(
    @SerializedName("count")
    val count: Int
)
