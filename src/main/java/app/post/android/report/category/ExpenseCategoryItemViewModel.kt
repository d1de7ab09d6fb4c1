/*
 * One selectable category row, with its id, title and selection state.
 */
package app.post.android.report.category

data class ExpenseCategoryItemViewModel(
  val id: String,
  val title: String,
  val isSelected: Boolean
) : ExpenseCategoryItemViewModelType()
