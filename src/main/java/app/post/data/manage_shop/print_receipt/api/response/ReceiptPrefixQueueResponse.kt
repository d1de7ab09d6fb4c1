/*
 * Gson fills these five non-null strings from the snake_case JSON keys in the annotations: a
 * prefix with employee, outlet and user identifiers.
 */
package app.post.data.manage_shop.print_receipt.api.response

import com.google.gson.annotations.SerializedName

class ReceiptPrefixQueueResponse(
	@field:SerializedName("prefix")
	var prefix: String,

	@field:SerializedName("employee_id")
	var employeeID: String,

	@field:SerializedName("employee_name")
	var employeeName: String,

	@field:SerializedName("outlet_id")
	var outletID: String,

	@field:SerializedName("user_id")
	var userID: String
)
