/*
 * Sealed parent of every row kind, so a `when` over rows can be exhaustive.
 */
package app.post.android.report.category

sealed class ExpenseCategoryItemViewModelType
