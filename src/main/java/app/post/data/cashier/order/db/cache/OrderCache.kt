/*
 * Defines the Room entity for one row of the "orders" table, with each property mapped to a column
 * named by a constant in the companion object. The payment and refund objects are embedded, so
 * their fields are stored as extra columns in the same row rather than in separate tables. Every
 * property has a default value, so the class can be built with no arguments and filled in field by
 * field.
 */
package app.post.data.cashier.order.db.cache

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Because Room maps non-null Kotlin types to NOT NULL columns, every column except shift_id
 * rejects null. Embedded fields share this table's column namespace, so their names must not
 * collide with the names below.
 */
@Entity(tableName = OrderCache.TABLE_NAME)
data class OrderCache(
    @PrimaryKey
    @ColumnInfo(name = COLUMN_ID)
    var id: String = "",
    @ColumnInfo(name = COLUMN_EMPLOYEE_ID)
    var employeeId: String = "",
    @ColumnInfo(name = COLUMN_EMPLOYEE_NAME)
    var employeeName: String = "",

    @ColumnInfo(name = COLUMN_CUSTOMER_ID)
    var customerId: String = "",
    @ColumnInfo(name = COLUMN_CUSTOMER_NAME)
    var customerName: String = "",
    @ColumnInfo(name = COLUMN_CUSTOMER_PHONE)
    var customerPhone: String = "",
    @ColumnInfo(name = COLUMN_CUSTOMER_EMAIL)
    var customerEmail: String = "",
    @ColumnInfo(name = COLUMN_CUSTOMER_ADDRESS)
    var customerAddress: String = "",
    @ColumnInfo(name = COLUMN_DELIVERY_ADDRESS)
    var deliveryAddress: String = "",

    @ColumnInfo(name = COLUMN_AMOUNT)
    var amount: Double = 0.0,
    @ColumnInfo(name = COLUMN_ORDER_NO)
    var orderNo: String = "",
    @ColumnInfo(name = COLUMN_ORDER_NAME)
    var orderName: String = "",
    @ColumnInfo(name = COLUMN_STATUS)
    var status: String = "",
    @ColumnInfo(name = COLUMN_NOTES)
    var notes: String = "",
    @Embedded
    var orderPayment: OrderPaymentCache = OrderPaymentCache(),
    @Embedded
    var orderRefund: OrderRefundCache = OrderRefundCache(),
    @ColumnInfo(name = COLUMN_CREATED_AT)
    var createAt: String = "",
    @ColumnInfo(name = COLUMN_OUTLET_ID)
    var outletId: String = "",
    @ColumnInfo(name = COLUMN_OUTLET_NAME)
    var outletName: String = "",
    @ColumnInfo(name = COLUMN_SYNC)
    var sync: Boolean = false,
    @ColumnInfo(name = COLUMN_CART_ID)
    var cartId: String = "",
    @ColumnInfo(name = COLUMN_ORDER_SOURCE)
    var orderSource: String = "",

    @ColumnInfo(name = COLUMN_SERVICE_ID)
    var serviceID: String = "",
    @ColumnInfo(name = COLUMN_SERVICE_TYPE)
    var serviceType: String = "",

    @ColumnInfo(name = COLUMN_UPDATED_AT)
    var updatedAt: String = "",
    @ColumnInfo(name = COLUMN_CANCELLATION_NOTES)
    var cancellationNote: String = "",
    @ColumnInfo(name = COLUMN_SHIFT_ID)
    var shiftID: String? = null
) {
    // These are const vals, so they are compile-time constants and can be used inside the @Entity
    // and @ColumnInfo annotations above.
    companion object {
        const val TABLE_NAME = "orders"

        /**
         * The primary key defaults to an empty string, so two rows saved without setting an id
         * would share the same key.
         */
        const val COLUMN_ID = "id"
        const val COLUMN_EMPLOYEE_ID = "employee_id"
        const val COLUMN_EMPLOYEE_NAME = "employee_name"
        const val COLUMN_CUSTOMER_ID = "customer_id"
        const val COLUMN_CUSTOMER_NAME = "customer_name"
        const val COLUMN_CUSTOMER_PHONE = "customer_phone"
        const val COLUMN_CUSTOMER_EMAIL = "customer_email"
        const val COLUMN_CUSTOMER_ADDRESS = "customer_address"
        const val COLUMN_DELIVERY_ADDRESS = "delivery_address"
        /**
         * Room stores this Double as a REAL column.
         */
        const val COLUMN_AMOUNT = "amount"
        const val COLUMN_ORDER_NO = "order_no"
        const val COLUMN_ORDER_NAME = "order_name"
        const val COLUMN_STATUS = "status"
        const val COLUMN_NOTES = "notes"
        /**
         * This column maps to the property createAt, not createdAt.
         */
        const val COLUMN_CREATED_AT = "created_at"
        const val COLUMN_OUTLET_ID = "outlet_id"
        const val COLUMN_OUTLET_NAME = "outlet_name"

        /**
         * Room stores this Boolean as an INTEGER, with 0 for false and 1 for true.
         */
        const val COLUMN_SYNC = "sync"

        const val COLUMN_CART_ID = "cart_id"

        const val COLUMN_ORDER_SOURCE = "order_source"

        const val COLUMN_SERVICE_ID = "service_id"
        const val COLUMN_SERVICE_TYPE = "service_type"

        const val COLUMN_UPDATED_AT = "updated_at"
        /**
         * The column name is singular and maps to the property cancellationNote.
         */
        const val COLUMN_CANCELLATION_NOTES = "cancellation_note"

        /**
         * This is the only nullable column, so a row can have no shift.
         */
        const val COLUMN_SHIFT_ID = "shift_id"
    }
}
