package app.post.data.shift.obsolete.cache

import java.util.UUID

/**
 * Only the shift and employee fields are required, and every amount defaults to zero.
 */
@Deprecated("This class deprecated, don't use this class again")
data class ShiftTrxCache(
    val id: String = UUID.randomUUID().toString(),
    val shiftId: String,
    val employeeId: String,
    val employeeName: String,
    val salesGross: Double = 0.0,
    val salesNett: Double = 0.0,
    val cashCollected: Double = 0.0,
    val discount: Double = 0.0,
    val taxAmount: Double = 0.0,
    val refundAmount: Double = 0.0,
    val serviceChargeAmount: Double = 0.0,
    val cashAmount: Double = 0.0,
){
    /**
     * Table and column names for storage; columns use snake_case where properties use camelCase.
     */
    companion object {
        const val TABLE_NAME="shift_trx"
        const val COLUMN_ID="id"
        const val COLUMN_SHIFT_ID="shift_id"
        const val COLUMN_EMPLOYEE_ID="employee_id"
        const val COLUMN_EMPLOYEE_NAME="employee_name"
        const val COLUMN_SALES_GROSS="sales_gross"
        const val COLUMN_SALES_NETT="sales_nett"
        const val COLUMN_CASH_COLLECTED="cash_collected"
        const val COLUMN_DISCOUNT="discount"
        const val COLUMN_TAX_AMOUNT="tax_amount"
        const val COLUMN_REFUND_AMOUNT="refund_amount"
        const val COLUMN_SERVICE_CHARGE_AMOUNT="service_charge_amount"
        const val COLUMN_CASH_AMOUNT="cash_amount"
    }
}
