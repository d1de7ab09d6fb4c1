/*
 * Sealed common parent type for the rows the expense report list shows.
 */
package app.post.android.report.expense

sealed class ExpenseItemViewModelType {}
