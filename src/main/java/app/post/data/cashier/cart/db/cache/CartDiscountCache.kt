/*
 * Room entity for one discount applied to a cart, stored in its own table and linked to the cart
 * only by the cartId string. Its companion constants name the table and each column.
 */
package app.post.data.cashier.cart.db.cache

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = CartDiscountCache.TABLE_NAME)
data class CartDiscountCache(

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

    @ColumnInfo(name = COLUMN_CART_ID)
    val cartId: String,

    ) {

    /**
     * Changing any of these strings renames the SQLite table or column and so alters the schema.
     */
    companion object {
        const val TABLE_NAME = "cart_v2_discount"
        const val COLUMN_ID = "id"
        const val COLUMN_DISC_ID = "disc_id"
        const val COLUMN_DISC_NAME = "disc_name"
        const val COLUMN_DISC_ORIGINAL_AMOUNT = "disc_original_amount"
        const val COLUMN_DISC_AMOUNT = "disc_amount"
        const val COLUMN_DISC_MAX_AMOUNT = "disc_max_amount"
        const val COLUMN_DISC_PERCENTAGE = "disc_percentage"
        const val COLUMN_CART_ID = "cart_id"
    }
}
