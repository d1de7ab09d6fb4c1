/*
 * Defines the Room row for a locally stored customer, with each column name kept as a constant in
 * the companion object so other code can use the same strings. Every field is non-null, so a row
 * can only be built once all values are known.
 */
package app.post.data.manage_shop.customer.db.cache

import androidx.room.Entity
import androidx.room.ColumnInfo
import androidx.room.PrimaryKey

@Entity(tableName = CustomerCache.TABLE_NAME)
data class CustomerCache(
    @PrimaryKey(autoGenerate = false)
    @ColumnInfo(name = COLUMN_ID)
    val id: String,
    @ColumnInfo(name = COLUMN_NAME)
    val name: String,
    @ColumnInfo(name = COLUMN_ADDRESS)
    val address: String,
    @ColumnInfo(name = COLUMN_PHONE)
    val phone: String,
    @ColumnInfo(name = COLUMN_EMAIL)
    val email: String,
    @ColumnInfo(name = COLUMN_PICTURE_URL)
    val pictureUrl: String,
    @ColumnInfo(name = COLUMN_AREA_ID)
    val areaId: String,
    @ColumnInfo(name = COLUMN_IS_DEFAULT)
    val isDefault: Boolean
) {

    companion object {
        const val TABLE_NAME: String = "customer"

        const val COLUMN_ID = "id"

        const val COLUMN_NAME = "name"

        const val COLUMN_ADDRESS = "address"

        const val COLUMN_PHONE = "phone"

        const val COLUMN_EMAIL = "email"

        const val COLUMN_PICTURE_URL = "picture_url"

        const val COLUMN_AREA_ID = "area_id"

        const val COLUMN_IS_DEFAULT = "is_default"
    }
}
