/*
 * The row shown while categories load; its flag defaults to true.
 */
package app.post.android.report.category

data class ExpenseCategoryLoadingItemViewModel(
  val isLoading: Boolean = true
) : ExpenseCategoryItemViewModelType()
