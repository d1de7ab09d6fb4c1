/*
 * Holds one district record for the app, with every field a non-null string.
 */
package app.post.data.user.district.model

data class DistrictModel(
    val id: String = "",
    val province: String = "",
    val regency: String = "",
    val district: String = "",
    val village: String = "",
    val postalCode: String = ""
)
