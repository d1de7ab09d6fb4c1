package app.post.data.cashier.order.obsolete.cache

/**
 * Only id, employeeId, employeeName and outletId must be supplied; every amount starts at 0.0 and
 * both timestamps as empty strings.
 */
@Deprecated("This class deprecated, don't use this class again")
data class OrderCalculationCache(
    val id: String,
    val employeeId: String,
    val employeeName: String,
    val outletId: String,
    val amount: Double = 0.0,
    val paidAmount: Double = 0.0,
    val subtotal: Double = 0.0,
    val gross: Double = 0.0,
    val net: Double = 0.0,
    val totalRefund: Double = 0.0,
    val refund: Double = 0.0,
    val discount: Double = 0.0,
    val discountOrder: Double = 0.0,
    val service: Double = 0.0,
    val tax: Double = 0.0,
    val totalCash: Double = 0.0,
    val totalDebit: Double = 0.0,
    val cashCollected: Double = 0.0,

    var createAt: String = "",

    var updatedAt: String = ""
) {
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
         * The property is named createAt but its column is created_at, so column names are not a
         * mechanical rename of property names.
         */
        const val COLUMN_CREATED_AT = "created_at"
        const val COLUMN_UPDATED_AT = "updated_at"
    }
}
