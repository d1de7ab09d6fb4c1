/*
 * Reads the data array of getBankAccounts; an absent key leaves an empty list.
 */
package app.post.data.bank.api.response

import com.google.gson.annotations.SerializedName

class BankAccountsResponse(
    @SerializedName("data") val data: List<BankAccountResponse> = emptyList()
)
