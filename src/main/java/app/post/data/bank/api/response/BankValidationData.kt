/*
 * Top of the validateBankAccount reply; the result is read as data.attributes.
 */
package app.post.data.bank.api.response

import com.google.gson.annotations.SerializedName

class BankValidationData(@SerializedName("data")val data: BankValidationAttributes)
