/*
 * Pairs a cart charge id with its recalculated amount, under Room column names.
 */
package app.post.data.cashier.cart.db

import androidx.room.ColumnInfo
import androidx.room.PrimaryKey

class UpdateCartChargeCalc(
    @PrimaryKey
    @ColumnInfo(name = "cart_charge_id")
    val id: String,

    @ColumnInfo(name = "cart_charge_amount")
    val amount: Double,
)
