package app.post.data.user.district.db.cache

data class DistrictCache(
    val id: String = "",
    val province: String = "",
    val regency: String = "",
    val district: String = "",
    val village: String = "",
    val postalCode: String = ""
) {
    companion object {
        /**
         * The table is named "area", not after the class.
         */
        const val TABLE_NAME = "area"
        const val COLUMN_ID = "id"
        const val COLUMN_PROVINCE = "province"
        const val COLUMN_REGENCY = "regency"
        const val COLUMN_DISTRICT = "district"
        const val COLUMN_VILLAGE = "village"
        /**
         * The column name is snake_case while the property is postalCode, so queries must use this
         * constant.
         */
        const val COLUMN_POSTAL_CODE = "postal_code"
    }
}
