/*
 * Defines the Room table row for a district record. It is keyed by a string id that the caller
 * supplies instead of a generated one, so inserting the same id again hits the same key.
 */
package app.post.data.user.district.db.cache

import androidx.room.Entity
import androidx.room.ColumnInfo
import androidx.room.PrimaryKey

@Entity(tableName = DistrictCache.TABLE_NAME)
data class DistrictCache(
    @PrimaryKey(autoGenerate = false)
    @ColumnInfo(name = COLUMN_ID)
    val id: String = "",
    @ColumnInfo(name = COLUMN_PROVINCE)
    val province: String = "",
    @ColumnInfo(name = COLUMN_REGENCY)
    val regency: String = "",
    @ColumnInfo(name = COLUMN_DISTRICT)
    val district: String = "",
    @ColumnInfo(name = COLUMN_VILLAGE)
    val village: String = "",
    @ColumnInfo(name = COLUMN_POSTAL_CODE)
    val postalCode: String = ""
) {
    companion object {
        /**
         * The table is named area, not district, so queries should use TABLE_NAME to match.
         */
        const val TABLE_NAME = "area"
        const val COLUMN_ID = "id"
        const val COLUMN_PROVINCE = "province"
        const val COLUMN_REGENCY = "regency"
        const val COLUMN_DISTRICT = "district"
        const val COLUMN_VILLAGE = "village"
        /**
         * This is the only column whose name differs from its property name.
         */
        const val COLUMN_POSTAL_CODE = "postal_code"
    }
}
