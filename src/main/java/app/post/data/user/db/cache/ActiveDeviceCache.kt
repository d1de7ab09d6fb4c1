/*
 * Room entity for the active_device table, with one row per device keyed by its device_id string;
 * the companion constants keep the table and column names in one place.
 */
package app.post.data.user.db.cache

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Only id is required; the other fields default to empty strings but stay nullable.
 */
@Entity(tableName = ActiveDeviceCache.TABLE_NAME)
data class ActiveDeviceCache(
    @PrimaryKey @ColumnInfo(name = COLUMN_ID) val id: String,
    @ColumnInfo(name = COLUMN_NAME) val name: String? = "",
    @ColumnInfo(name = COLUMN_ACTIVATION_CODE) val activationCode: String? = "",
    @ColumnInfo(name = COLUMN_IMEI) val imei: String? = "",
) {

    companion object {
        const val TABLE_NAME = "active_device"
        const val COLUMN_ID = "device_id"
        const val COLUMN_NAME = "device_name"
        const val COLUMN_ACTIVATION_CODE = "activation_code"
        const val COLUMN_IMEI = "imei"
    }
}
