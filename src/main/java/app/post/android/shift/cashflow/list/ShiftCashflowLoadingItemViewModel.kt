/*
 * Placeholder row shown while cash flows load; isLoading defaults to true.
 */
package app.post.android.shift.cashflow.list

data class ShiftCashflowLoadingItemViewModel (
    val isLoading: Boolean = true
): ShiftCashflowItemViewModelType()
