/*
 * Maps one row of a Room table of per-order money totals, such as amounts, refunds, discounts,
 * service, tax and cash and debit totals, along with the employee and outlet they belong to and
 * two timestamp strings. The id, employee and outlet fields have no defaults and must always be
 * supplied. Every amount defaults to 0.0, and both timestamps default to empty strings. Only the
 * two timestamps are var, so they alone can change after construction.
 */
package app.post.data.cashier.order.obsolete.cache

import androidx.room.Entity
import androidx.room.ColumnInfo
import androidx.room.PrimaryKey

@Deprecated("This class deprecated, don't use this class again")
@Entity(tableName = OrderCalculationCache.TABLE_NAME)
data class OrderCalculationCache(
    @PrimaryKey(autoGenerate = false)
    @ColumnInfo(name = COLUMN_ID)
    val id: String,
    @ColumnInfo(name = COLUMN_EMPLOYEE_ID)
    val employeeId: String,
    @ColumnInfo(name = COLUMN_EMPLOYEE_NAME)
    val employeeName: String,
    @ColumnInfo(name = COLUMN_OUTLET_ID)
    val outletId: String,
    @ColumnInfo(name = COLUMN_AMOUNT)
    val amount: Double = 0.0,
    @ColumnInfo(name = COLUMN_PAID_AMOUNT)
    val paidAmount: Double = 0.0,
    @ColumnInfo(name = COLUMN_SUBTOTAL)
    val subtotal: Double = 0.0,
    @ColumnInfo(name = COLUMN_GROSS)
    val gross: Double = 0.0,
    @ColumnInfo(name = COLUMN_NET)
    val net: Double = 0.0,
    @ColumnInfo(name = COLUMN_TOTAL_REFUND)
    val totalRefund: Double = 0.0,
    @ColumnInfo(name = COLUMN_REFUND)
    val refund: Double = 0.0,
    @ColumnInfo(name = COLUMN_DISCOUNT)
    val discount: Double = 0.0,
    @ColumnInfo(name = COLUMN_DISCOUNT_ORDER)
    val discountOrder: Double = 0.0,
    @ColumnInfo(name = COLUMN_SERVICE)
    val service: Double = 0.0,
    @ColumnInfo(name = COLUMN_TAX)
    val tax: Double = 0.0,
    @ColumnInfo(name = COLUMN_TOTAL_CASH)
    val totalCash: Double = 0.0,
    @ColumnInfo(name = COLUMN_TOTAL_DEBIT)
    val totalDebit: Double = 0.0,
    @ColumnInfo(name = COLUMN_CASH_COLLECTED)
    val cashCollected: Double = 0.0,

    @ColumnInfo(name = COLUMN_CREATED_AT)
    var createAt: String = "",

    @ColumnInfo(name = COLUMN_UPDATED_AT)
    var updatedAt: String = ""
) {
    /**
     * The annotations above read their column names from these constants. Changing one changes the
     * stored schema, so existing databases would no longer match without a Room migration.
     */
    companion object {
        const val TABLE_NAME = "order_calculation"
        const val COLUMN_ID = "id"
        const val COLUMN_EMPLOYEE_ID = "employee_id"
        const val COLUMN_EMPLOYEE_NAME = "employee_name"
        const val COLUMN_OUTLET_ID = "outlet_id"
        const val COLUMN_AMOUNT = "amount"
        const val COLUMN_PAID_AMOUNT = "paid_amount"
        const val COLUMN_SUBTOTAL = "subtotal"
        const val COLUMN_GROSS = "gross"
        const val COLUMN_NET = "net"
        const val COLUMN_TOTAL_REFUND = "total_refund"
        const val COLUMN_REFUND = "refund"
        const val COLUMN_DISCOUNT = "discount"
        const val COLUMN_DISCOUNT_ORDER = "discount_order"
        const val COLUMN_SERVICE = "service"
        const val COLUMN_TAX = "tax"
        const val COLUMN_TOTAL_CASH = "total_cash"
        const val COLUMN_TOTAL_DEBIT = "total_debit"
        const val COLUMN_CASH_COLLECTED = "cash_collected"
        /**
         * The property is named createAt while its column is created_at. Room stores the
         * ColumnInfo name, so the property name does not affect the table.
         */
        const val COLUMN_CREATED_AT = "created_at"
        const val COLUMN_UPDATED_AT = "updated_at"
    }
}
