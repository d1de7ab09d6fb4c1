/*
 * Middle layer of the validation reply, holding the object under attributes.
 */
package app.post.data.bank.api.response

import com.google.gson.annotations.SerializedName

class BankValidationAttributes(@SerializedName("attributes")val attributes: BankValidationResponse)
