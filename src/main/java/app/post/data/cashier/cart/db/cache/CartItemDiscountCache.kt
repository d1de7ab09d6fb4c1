/*
 * Room entity for one discount applied to a single cart item, linked to the item by cartItemId.
 * Its fields match CartDiscountCache apart from that link, and only amount and maxAmount are
 * mutable.
 */
package app.post.data.cashier.cart.db.cache

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Ids are supplied by the caller, not generated. No foreign key is declared, so Room does not
 * remove rows whose item is gone.
 */
@Entity(tableName = CartItemDiscountCache.TABLE_NAME)
data class CartItemDiscountCache(

    @PrimaryKey(autoGenerate = false)
    @ColumnInfo(name = COLUMN_ID)
    val id: String,

    @ColumnInfo(name = COLUMN_DISC_ID)
    val discountId: String,

    @ColumnInfo(name = COLUMN_DISC_NAME)
    val name: String,

    @ColumnInfo(name = COLUMN_DISC_ORIGINAL_AMOUNT)
    val originalAmount: Double,

    @ColumnInfo(name = COLUMN_DISC_AMOUNT)
    var amount: Double,

    @ColumnInfo(name = COLUMN_DISC_MAX_AMOUNT)
    var maxAmount: Double,

    @ColumnInfo(name = COLUMN_DISC_PERCENTAGE)
    val percentage: Double,

    @ColumnInfo(name = COLUMN_CART_ITEM_ID)
    val cartItemId: String,

    ) {

    companion object {
        const val TABLE_NAME = "cart_item_discount"
        const val COLUMN_ID = "id"
        const val COLUMN_DISC_ID = "disc_id"
        const val COLUMN_DISC_NAME = "disc_name"
        const val COLUMN_DISC_ORIGINAL_AMOUNT = "disc_original_amount"
        const val COLUMN_DISC_AMOUNT = "disc_amount"
        const val COLUMN_DISC_MAX_AMOUNT = "disc_max_amount"
        const val COLUMN_DISC_PERCENTAGE = "disc_percentage"
        /**
         * Uses the same column name as CartItemCache.COLUMN_ID.
         */
        const val COLUMN_CART_ITEM_ID = "cart_item_id"
    }
}
