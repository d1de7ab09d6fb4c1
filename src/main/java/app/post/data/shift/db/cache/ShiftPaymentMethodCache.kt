/*
 * Room entity describing a payment method. It has its own shift_payment_method table and is also
 * embedded as the method part of ShiftPaymentCache rows.
 */
package app.post.data.shift.db.cache

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.UUID

/**
 * id defaults to a new random UUID each time an instance is built without one, so such instances
 * get different keys. copy() keeps the existing id.
 */
@Entity(tableName = ShiftPaymentMethodCache.TABLE_NAME)
data class ShiftPaymentMethodCache(
    @PrimaryKey
    @ColumnInfo(COLUMN_ID)
    val id: String = UUID.randomUUID().toString(),

    @ColumnInfo(COLUMN_CATEGORY)
    val category: String,

    @ColumnInfo(COLUMN_INTEGRATOR_ID)
    val integratorId: String,

    @ColumnInfo(COLUMN_NAME)
    val name: String,

    @ColumnInfo(COLUMN_OPTION_ID)
    val optionId: String,

    @ColumnInfo(COLUMN_OPTION_NAME)
    val optionName: String,

    @ColumnInfo(COLUMN_REFERENCE_NO)
    val referenceNo: String
) {
        companion object {
            const val TABLE_NAME = "shift_payment_method"
            /**
             * Named method_id rather than id, so that when this class is embedded in shift_payment
             * the column doesn't clash with the payment's own id.
             */
            const val COLUMN_ID = "method_id"
            const val COLUMN_CATEGORY = "category"
            /**
             * The integratorId property maps to the integration_id column, so SQL queries must use
             * the column name.
             */
            const val COLUMN_INTEGRATOR_ID = "integration_id"
            const val COLUMN_NAME = "name"
            const val COLUMN_OPTION_ID = "option_id"
            const val COLUMN_OPTION_NAME = "option_name"
            const val COLUMN_REFERENCE_NO = "reference_no"
        }
}
