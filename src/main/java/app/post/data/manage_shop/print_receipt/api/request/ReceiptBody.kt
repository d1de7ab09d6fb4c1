/*
 * Gson body holding a logo URL, a footnote and display flags, each under a snake_case key. The
 * isQueue property is serialized as is_queue_enabled.
 */
package app.post.data.manage_shop.print_receipt.api.request

import com.google.gson.annotations.SerializedName

data class ReceiptBody(
    @SerializedName("logo_url") var logoUrl: String,
    @SerializedName("footnote") var footnote: String,
    @SerializedName("is_print_logo") var isPrintLogo: Boolean,
    @SerializedName("is_print_sf_logo") var isPrintSfLogo: Boolean,
    @SerializedName("is_queue_enabled") var isQueue: Boolean,
    @SerializedName("is_show_address") var isShowAddress: Boolean,
    @SerializedName("is_show_phone_number") var isShowPhoneNumber: Boolean
)
