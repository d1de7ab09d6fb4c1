/*
 * Room entity for one row of the device table, keyed by the device id. Name, activation code, IMEI
 * and sync time are all held as plain strings. Room writes the embedded outlet's fields as extra
 * columns of the same row, not as a separate table.
 */
package app.post.data.manage_shop.device.db.cache

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import app.post.data.manage_shop.outlet.db.cache.OutletCache

@Entity(tableName = DeviceCache.TABLE_NAME)
data class DeviceCache(
    @PrimaryKey
    @ColumnInfo(name = COLUMN_ID)
    val id: String,

    @ColumnInfo(name = COLUMN_NAME)
    val name: String,

    @ColumnInfo(name = COLUMN_ACTIVATION_CODE)
    val activationCode: String,

    @ColumnInfo(name = COLUMN_IMEI)
    val imei: String,

    @ColumnInfo(name = COLUMN_SYNC_AT)
    val syncAt: String,

    @Embedded
    val outlet: OutletCache
) {
    companion object {
        const val TABLE_NAME = "device"
        const val COLUMN_ID = "device_id"
        const val COLUMN_NAME = "device_name"
        const val COLUMN_ACTIVATION_CODE = "activation_code"
        const val COLUMN_IMEI = "imei"
        /**
         * The sync time is a string, so any sorting or comparison works on its text, not on a
         * parsed time.
         */
        const val COLUMN_SYNC_AT = "synchronized_at"
    }
}
