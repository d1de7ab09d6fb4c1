/*
 * Holds one report row as display strings with matching numeric values and bold or red styling
 * flags, and can be parcelled as a DataDetails.
 */
package app.post.android.report.detail.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Details(
    val isBold: Boolean = false,
    val isRed: Boolean = false,
    val name: String,
    val qty: String = "",
    val qtyNumber: Int = 0,
    val netQty: String = "",
    val netQtyNumber: Int = 0,
    val amount: String,
    val amountNumber: Double = 0.0,
    val netAmount: String = "",
    val netAmountNumber: Double = 0.0,
    val refundQty: Int = 0
) : DataDetails(), Parcelable {

    /**
     * Returns netAmount for net mode, which is an empty string unless the caller sets it.
     */
    fun getAmount(gross: Boolean): String {
        return if (gross) amount else netAmount
    }
}
