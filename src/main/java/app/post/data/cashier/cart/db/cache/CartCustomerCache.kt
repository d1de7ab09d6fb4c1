/*
 * Defines the Room table cart_v2_customer, storing a copy of a customer's id, name, address, phone
 * and email for one cart. Rows link to their cart through cart_id with no declared foreign key or
 * unique index, so nothing stops several customer rows pointing at one cart.
 */
package app.post.data.cashier.cart.db.cache

import androidx.room.Entity
import androidx.room.ColumnInfo
import androidx.room.PrimaryKey

@Entity(tableName = CartCustomerCache.TABLE_NAME)
data class CartCustomerCache(
    @PrimaryKey(autoGenerate = false)
    @ColumnInfo(name = COLUMN_ID)
    val id          : String,
    @ColumnInfo(name = COLUMN_CUST_ID)
    val customerId    : String,
    @ColumnInfo(name = COLUMN_CUST_NAME)
    val name        : String,
    @ColumnInfo(name = COLUMN_CUST_ADDRESS)
    val address     : String,
    @ColumnInfo(name = COLUMN_CUST_PHONE)
    val phone       : String,
    @ColumnInfo(name = COLUMN_CUST_EMAIL)
    val email       : String,
    @ColumnInfo(name = COLUMN_CART_ID)
    val cartId      : String,
){
    companion object {
        const val TABLE_NAME   : String = "cart_v2_customer"
        
        /**
         * id is this row's own key, while cust_id holds the customer's identifier separately.
         */
        const val COLUMN_ID         : String = "id"
        const val COLUMN_CUST_ID    : String = "cust_id"
        const val COLUMN_CUST_NAME  : String = "cust_name"
        const val COLUMN_CUST_ADDRESS   : String = "cust_address"
        const val COLUMN_CUST_PHONE     : String = "cust_phone"
        const val COLUMN_CUST_EMAIL     : String = "cust_email"
        const val COLUMN_CART_ID    : String = "cart_id"

    }
}
