/*
 * Defines the Room table cart_v2_charge, one row per charge applied to a cart, linked to its cart
 * by cart_id without a declared foreign key, so deleting a cart does not remove its charges. Each
 * row keeps an amount, which can be changed in place, alongside a percentage.
 */
package app.post.data.cashier.cart.db.cache

import androidx.room.Entity
import androidx.room.ColumnInfo
import androidx.room.PrimaryKey

@Entity(tableName = CartChargeCache.TABLE_NAME)
data class CartChargeCache(
    @PrimaryKey(autoGenerate = false)
    @ColumnInfo(name = COLUMN_ID)
    val id          : String,
    @ColumnInfo(name = COLUMN_CHARGE_ID)
    val chargeId    : String,
    @ColumnInfo(name = COLUMN_CHARGE_NAME)
    val name        : String,
    @ColumnInfo(name = COLUMN_CHARGE_AMOUNT)
    var amount      : Double,
    @ColumnInfo(name = COLUMN_CHARGE_PERCENTAGE)
    val percentage : Double,
    @Deprecated(message = "please do not use this one", replaceWith = ReplaceWith(expression = "COLUMN_INCLUDE_CHARGES", imports = ["CartV2Cache"]))
    @ColumnInfo(name = COLUMN_CHARGE_INCLUDE)
    val isInclude   : Boolean = false,
    @ColumnInfo(name = COLUMN_CART_ID)
    val cartId      : String,
) {
    companion object {
        const val TABLE_NAME   : String = "cart_v2_charge"

        const val COLUMN_ID                 : String = "id"
        const val COLUMN_CHARGE_ID          : String = "charge_id"
        const val COLUMN_CHARGE_NAME        : String = "charge_name"
        const val COLUMN_CHARGE_AMOUNT      : String = "charge_amount"
        const val COLUMN_CHARGE_PERCENTAGE  : String = "charge_percentage"
        /**
         * The charge_include column is still created, but its field is deprecated in favour of the
         * cart-level include_charges flag.
         */
        const val COLUMN_CHARGE_INCLUDE     : String = "charge_include"
        const val COLUMN_CART_ID            : String = "cart_id"
    }
}
