/*
 * Gson request body carrying one email address, serialized as "email".
 */
package app.post.data.cashier.order.online_receipt.api.request

import com.google.gson.annotations.SerializedName

class SendReceiptEmailBody(
        @field:SerializedName("email")
        val email: String = ""
)
