/*
 * Empty-state row whose image, title and text default to Android resource ids.
 */
package app.post.android.shift.cashflow.list

import app.post.android.R

data class ShiftCashflowEmptyItemViewModel (
    val imageResource: Int = R.drawable.ic_empty_cashflow,
    val title: Int = R.string.title_empty_cashflow,
    val desc: Int = R.string.desc_empty_cashflow
): ShiftCashflowItemViewModelType()
