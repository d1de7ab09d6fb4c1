/*
 * Holds the data array from getListBank, which stays empty when the key is missing.
 */
package app.post.data.bank.api.response

import com.google.gson.annotations.SerializedName

data class BanksResponse(
    @SerializedName("data") val data: List<BankResponse> = ArrayList()
)
