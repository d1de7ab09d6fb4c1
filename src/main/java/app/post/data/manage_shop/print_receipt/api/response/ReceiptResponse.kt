/*
 * Receipt print settings that Gson reads from JSON. Every field is nullable and defaults to null,
 * so a missing key stays null rather than false.
 */
package app.post.data.manage_shop.print_receipt.api.response

import com.google.gson.annotations.SerializedName

/**
 * The key is_queue_enabled maps to isQueue, and is_print_sf_logo maps to isPrintSfLogo.
 */
data class ReceiptResponse(
	@field:SerializedName("logo_url")
	var logoUrl: String? = null,

	@field:SerializedName("footnote")
	var footnote: String? = null,

	@field:SerializedName("is_print_logo")
	var isPrintLogo: Boolean? = null,

	@field:SerializedName("is_print_sf_logo")
	var isPrintSfLogo: Boolean? = null,

	@field:SerializedName("is_queue_enabled")
	var isQueue: Boolean? = null,

	@field:SerializedName("is_show_address")
	var isShowAddress: Boolean? = null,

	@field:SerializedName("is_show_phone_number")
	var isShowPhoneNumber: Boolean? = null
)
