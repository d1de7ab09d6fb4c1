/*
 * One entry of the bank list from getListBank, holding its id, name and image URL.
 */
package app.post.data.bank.api.response

import com.google.gson.annotations.SerializedName

data class BankResponse(
    @SerializedName("id") val id: String = "",
    @SerializedName("name") val name: String = "",
    @SerializedName("image_url") val imageUrl: String = ""
)
