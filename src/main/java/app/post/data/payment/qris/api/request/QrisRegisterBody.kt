/*
 * Gson request body sending a user ID, outlet ID and bank account details under snake_case keys;
 * all five fields must be supplied.
 */
package app.post.data.payment.qris.api.request

import com.google.gson.annotations.SerializedName

class QrisRegisterBody(
		@SerializedName("user_id")
		val userID: String,
		@SerializedName("outlet_id")
		val outletID : String,
		@SerializedName("bank_id")
		val bankID: String,
		@SerializedName("bank_account_no")
		val bankAccountNo : String,
		@SerializedName("bank_account_name")
		val bankAccountName : String
)
