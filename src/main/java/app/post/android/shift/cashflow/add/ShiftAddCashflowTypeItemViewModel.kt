/*
 * Row carrying the cash flow types offered for selection, held as a mutable list.
 */
package app.post.android.shift.cashflow.add

import app.post.android.shift.cashflow.add.entity.CashflowTypeEntity

data class ShiftAddCashflowTypeItemViewModel(val list: MutableList<CashflowTypeEntity>): ShiftAddCashflowItemViewModelType()
