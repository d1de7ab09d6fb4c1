/*
 * Defines the Room table "outlet", with one row per outlet keyed by its id. OutletInsertMapper
 * builds these rows from OutletModel, and OutletCacheMapper turns them back.
 */
package app.post.data.manage_shop.outlet.db.cache

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = OutletCache.TABLE_NAME
)
data class OutletCache(
    @PrimaryKey
    @ColumnInfo(name = COLUMN_ID)
    val id: String,
    @ColumnInfo(name = COLUMN_NAME)
    val name: String,
    @ColumnInfo(name = COLUMN_ADDRESS)
    val address: String,
    @ColumnInfo(name = COLUMN_PHONE)
    val phone: String,
    @ColumnInfo(name = COLUMN_WHATSAPP)
    val whatsapp: String,
){
    /**
     * Column and table names sit in constants so the annotations above and any query text can
     * share one spelling.
     */
    companion object {
        const val TABLE_NAME = "outlet"

        /**
         * The Kotlin field id is stored under this column name, so SQL must use outlet_id rather
         * than id.
         */
        const val COLUMN_ID = "outlet_id"
        const val COLUMN_NAME = "outlet_name"
        const val COLUMN_ADDRESS = "address"
        const val COLUMN_PHONE = "phone"
        const val COLUMN_WHATSAPP = "whatsapp"
    }
}
