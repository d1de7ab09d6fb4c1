/*
 * Defines the Room table cart_v2, one row per cart, holding cashier, outlet and shift details,
 * status, order number, an active flag, running subtotal and total, timestamps stored as strings,
 * and whether charges are included. Charge and customer rows in other tables point back to a cart
 * through a cart_id column matching this primary key. Room flattens the embedded refund fields
 * into columns of this same table rather than a separate one.
 */
package app.post.data.cashier.cart.db.cache

import androidx.room.Entity
import androidx.room.ColumnInfo
import androidx.room.PrimaryKey
import androidx.room.Embedded
import app.post.data.cashier.order.db.cache.OrderRefundCache

/**
 * The primary key is a string the caller supplies, since autoGenerate is off, so each cart needs a
 * unique id before it is inserted.
 */
@Entity(tableName = CartCache.TABLE_NAME)
data class CartCache(
    @PrimaryKey(autoGenerate = false)
    @ColumnInfo(name = COLUMN_CART_ID)
    val id          : String,
    @ColumnInfo(name = COLUMN_CART_TITLE)
    val title       : String           = "",
    @ColumnInfo(name = COLUMN_CART_CASHIER_ID)
    val cashierId   : String,
    @ColumnInfo(name = COLUMN_CART_CASHIER_NAME)
    val cashierName : String,
    @ColumnInfo(name = COLUMN_CART_OUTLET_ID)
    val outletId    : String,
    @ColumnInfo(name = COLUMN_CART_OUTLET_NAME)
    val outletName  : String,
    @ColumnInfo(name = COLUMN_CART_SHIFT_ID, defaultValue = "")
    val shiftId     : String           = "",
    @ColumnInfo(name = COLUMN_CART_STATUS, defaultValue = "")
    val status      : String           = "",
    @ColumnInfo(name = COLUMN_CART_ORDER_NO, defaultValue = "")
    val orderNo     : String           = "",
    @ColumnInfo(name = COLUMN_CART_ACTIVE)
    val isActive    : Boolean          = false,
    @ColumnInfo(name = COLUMN_CART_SUBTOTAL)
    var subTotal    : Double           = 0.00,
    @ColumnInfo(name = COLUMN_CART_TOTAL)
    var total       : Double           = 0.00,
    @ColumnInfo(name = COLUMN_CREATED)
    val created     : String,
    @ColumnInfo(name = COLUMN_UPDATED)
    val updated     : String,
    @ColumnInfo(name = COLUMN_ORDER_SOURCE)
    val orderSource : String           = "",
    @ColumnInfo(name = COLUMN_INCLUDE_CHARGES)
    val isIncludeCharge : Boolean,
    @Embedded
    var refund : OrderRefundCache = OrderRefundCache(),

) {
    /**
     * Column names are kept as constants so queries can reference them; renaming one changes the
     * stored schema and needs a Room migration.
     */
    companion object {
        const val TABLE_NAME: String = "cart_v2"
        
        const val COLUMN_CART_ID            : String = "cart_id"
        const val COLUMN_CART_TITLE         : String = "title"
        const val COLUMN_CART_CASHIER_ID    : String = "cashier_id"
        const val COLUMN_CART_CASHIER_NAME  : String = "cashier_name"
        const val COLUMN_CART_OUTLET_ID     : String = "outlet_id"
        const val COLUMN_CART_OUTLET_NAME   : String = "outlet_name"
        /**
         * shift_id, status and order_no declare an SQL DEFAULT of empty text, so rows with no
         * value, such as existing rows when the column is added by ALTER TABLE, read back as empty
         * strings.
         */
        const val COLUMN_CART_SHIFT_ID      : String = "shift_id"
        const val COLUMN_CART_STATUS        : String = "status"
        const val COLUMN_CART_ORDER_NO      : String    = "order_no"
        const val COLUMN_CART_ACTIVE        : String    = "is_active"
        const val COLUMN_CART_SUBTOTAL      : String = "sub_total"
        const val COLUMN_CART_TOTAL         : String = "total"
        const val COLUMN_CREATED            : String = "created_at"
        const val COLUMN_UPDATED            : String = "updated_at"
        const val COLUMN_ORDER_SOURCE       : String = "order_source"
        const val COLUMN_INCLUDE_CHARGES    : String = "include_charges"

    }
}
