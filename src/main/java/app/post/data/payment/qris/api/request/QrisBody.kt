/*
 * Gson request body with an active flag, bank account details and an outlet ID, each renamed to
 * its snake_case JSON key; no field has a default.
 */
package app.post.data.payment.qris.api.request

import com.google.gson.annotations.SerializedName

class QrisBody (
		@SerializedName("is_active")
		val isActive: Boolean,
		@SerializedName("bank_id")
		val bankID : String,
		@SerializedName("bank_account_name")
		val bankAccountName: String,
		@SerializedName("bank_account_no")
		val bankAccountNo: String,
		@SerializedName("outlet_id")
		val outletID: String
)
