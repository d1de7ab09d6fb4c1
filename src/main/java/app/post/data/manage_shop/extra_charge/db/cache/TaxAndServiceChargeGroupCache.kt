/*
 * Room entity that stores one tax or service charge group per row, keyed by its group id; the
 * companion constants name the table and its columns so that queries and the entity share one
 * spelling.
 */
package app.post.data.manage_shop.extra_charge.db.cache

import androidx.room.Entity
import androidx.room.ColumnInfo
import androidx.room.PrimaryKey

/**
 * autoGenerate is off, so each row's key is the id carried over from the data model, and two
 * groups with the same id target the same key.
 */
@Entity(tableName = TaxAndServiceChargeGroupCache.TABLE_NAME)
data class TaxAndServiceChargeGroupCache(
    @PrimaryKey(autoGenerate = false)
    @ColumnInfo(name = COLUMN_GROUP_ID)
    val groupId : String = "",
    @ColumnInfo(name = COLUMN_NAME)
    val name: String = "",
    @ColumnInfo(name = COLUMN_TAX_VALUE)
    val taxValue : Double = 0.0,
    @ColumnInfo(name = COLUMN_IS_ACTIVE)
    val isActive : Boolean = false,
    @ColumnInfo(name = COLUMN_CALC_ORDER)
    val calcOrder : Int = 0
) {
    companion object {
        const val TABLE_NAME = "tax_and_service_charge_group"
        const val COLUMN_GROUP_ID = "id"
        const val COLUMN_NAME = "name"
        const val COLUMN_TAX_VALUE = "tax_value"
        const val COLUMN_IS_ACTIVE = "active"
        const val COLUMN_CALC_ORDER = "calculation_order"
    }
}
