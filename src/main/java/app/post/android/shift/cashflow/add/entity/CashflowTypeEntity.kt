/*
 * One cash-flow type option: its code, a label string resource id and a selection flag.
 */
package app.post.android.shift.cashflow.add.entity

class CashflowTypeEntity(
    val type: String,
    val name: Int,
    var isSelected: Boolean,
)
