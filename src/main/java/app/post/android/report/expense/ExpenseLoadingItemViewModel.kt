/*
 * Placeholder row put in the expense list while its request is running.
 */
package app.post.android.report.expense

data class ExpenseLoadingItemViewModel(val isLoading: Boolean = true) : ExpenseItemViewModelType()
