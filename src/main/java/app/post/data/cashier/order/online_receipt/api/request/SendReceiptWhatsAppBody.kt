/*
 * Gson request body carrying one phone number, serialized as "phone".
 */
package app.post.data.cashier.order.online_receipt.api.request

import com.google.gson.annotations.SerializedName

class SendReceiptWhatsAppBody(
        @field:SerializedName("phone")
        val phone: String = ""
)
