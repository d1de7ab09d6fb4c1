/*
 * Room entity for shift automation settings kept per id: an auto flag, an initial cash amount and
 * flags choosing what to show.
 */
package app.post.data.shift.db.cache

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The id is the primary key, so each id has at most one row; Room stores each Boolean as 0 or 1.
 */
@Entity(tableName = ShiftAutoCache.TABLE_NAME)
data class ShiftAutoCache(
    @PrimaryKey
    @ColumnInfo(name = COLUMN_ID)
    val id: String = "",
    @ColumnInfo(name = COLUMN_IS_AUTO)
    val isAuto: Boolean = false,
    @ColumnInfo(name = COLUMN_INITIAL_CASH)
    val initialCash: Double = 0.0,
    @ColumnInfo(name = COLUMN_IS_SHOW_PRODUCT)
    val isShowProduct: Boolean = false,
    @ColumnInfo(name = COLUMN_IS_SHOW_PAYMENT)
    val isShowPayment: Boolean = false,
    @ColumnInfo(name = COLUMN_IS_SHOW_ACTUAL_INCOME)
    val isShowActualIncome: Boolean = false,
    @ColumnInfo(name = COLUMN_IS_SHOW_SYSTEM_INCOME)
    val isShowSystemIncome: Boolean = false,
) {
    /**
     * These names feed the annotations, so changing a value renames the table or column in Room's
     * schema.
     */
    companion object {
        const val TABLE_NAME = "shift_auto"
        const val COLUMN_ID = "id"
        const val COLUMN_IS_AUTO = "is_auto"
        const val COLUMN_INITIAL_CASH = "initial_cash"
        const val COLUMN_IS_SHOW_PRODUCT = "is_show_product"
        const val COLUMN_IS_SHOW_PAYMENT = "is_show_payment"
        const val COLUMN_IS_SHOW_ACTUAL_INCOME = "is_show_actual_income"
        const val COLUMN_IS_SHOW_SYSTEM_INCOME = "is_show_system_income"
    }
}
