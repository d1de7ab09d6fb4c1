/*
 * Holds a payment's method, option, reference, amount, paid amount, repayment text and integrator
 * id as columns named by the companion constants; every field defaults to an empty string or zero.
 */
package app.post.data.cashier.order.db.cache

import androidx.room.ColumnInfo

/**
 * Every property has a default value, so Kotlin also generates a no-argument constructor that Room
 * can use when it builds instances from query rows.
 */
data class OrderPaymentCache(
    @ColumnInfo(name = COLUMN_PAYMENT_METHOD_CATEGORY) var paymentMethodCategory: String = "",
    @ColumnInfo(name = COLUMN_PAYMENT_METHOD_ID) var paymentMethodId: String = "",
    @ColumnInfo(name = COLUMN_PAYMENT_METHOD_OPTION_ID) var paymentMethodOptionId: String = "",
    @ColumnInfo(name = COLUMN_PAYMENT_METHOD_NAME) var paymentMethodName: String = "",
    @ColumnInfo(name = COLUMN_PAYMENT_METHOD_OPTION_NAME) var paymentMethodOptionName: String = "",
    @ColumnInfo(name = COLUMN_REFERENCE_NO) var paymentMethodReference: String = "",
    @ColumnInfo(name = COLUMN_PAYMENT_AMOUNT) var amount: Double = 0.0,
    @ColumnInfo(name = COLUMN_PAYMENT_PAID_AMOUNT) var paidAmount: Double = 0.0,
    @ColumnInfo(name = COLUMN_ORDER_REPAYMENT) var orderRepayment: String = "",
    @ColumnInfo(name = COLUMN_INTEGRATOR_ID) var integratorId: String = ""
) {
    companion object {

        const val COLUMN_INTEGRATOR_ID = "integrator_id"
        /**
         * This is a separate column from payment_amount, so the stored amount and paid amount can
         * hold different values.
         */
        const val COLUMN_PAYMENT_PAID_AMOUNT = "payment_paid_amount"

        // PAYMENT METHODS
        const val COLUMN_PAYMENT_METHOD_CATEGORY = "payment_method_category"
        const val COLUMN_PAYMENT_METHOD_ID = "payment_method_id"
        const val COLUMN_PAYMENT_METHOD_OPTION_ID = "payment_method_option_id"
        const val COLUMN_PAYMENT_METHOD_NAME = "payment_method_name"
        const val COLUMN_PAYMENT_METHOD_OPTION_NAME = "payment_method_option_name"
        const val COLUMN_PAYMENT_AMOUNT = "payment_amount"
        const val COLUMN_REFERENCE_NO = "payment_reference_no"
        const val COLUMN_ORDER_REPAYMENT = "order_repayments"

    }
}
