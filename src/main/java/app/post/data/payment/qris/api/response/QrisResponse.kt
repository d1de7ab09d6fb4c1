/*
 * Gson response describing QRIS registration and the linked bank account; each field defaults to
 * false or an empty string.
 */
package app.post.data.payment.qris.api.response

import com.google.gson.annotations.SerializedName

/**
 * Read by both QrisMapper and QrisMapperTopPaymentMethod.
 */
class QrisResponse(
    @SerializedName("is_registered")
    val isRegistered: Boolean = false,
    @SerializedName("is_active")
    val isActive: Boolean = false,
    @SerializedName("bank_id")
    val bankID: String = "",
    @SerializedName("bank_account_name")
    val bankAccountName: String = "",
    @SerializedName("bank_account_no")
    val bankAccountNo: String = "",
    @SerializedName("image_url")
    val imageUrl: String = "",
    @SerializedName("bank_image_url")
    val bankImageUrl: String = "",
)
