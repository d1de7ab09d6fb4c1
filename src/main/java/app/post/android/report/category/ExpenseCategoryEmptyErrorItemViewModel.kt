/*
 * The placeholder row for the expense category list when nothing was found, the list is empty, or
 * loading failed, given as image, title and description resource ids. Each companion factory
 * builds one fixed variant.
 */
package app.post.android.report.category

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.post.android.R

data class ExpenseCategoryEmptyErrorItemViewModel(
  @DrawableRes val image: Int,
  @StringRes val title: Int,
  @StringRes val desc: Int
) : ExpenseCategoryItemViewModelType() {

  companion object {
    fun createNotFound(): ExpenseCategoryEmptyErrorItemViewModel {
      return ExpenseCategoryEmptyErrorItemViewModel(
        R.drawable.ic_il_info_report,
        0,
        R.string.notfound_expense_category_desc
      )
    }

    fun createEmpty(): ExpenseCategoryEmptyErrorItemViewModel {
      return ExpenseCategoryEmptyErrorItemViewModel(
        R.drawable.ic_il_info_report,
        0,
        R.string.empty_expense_category_desc
      )
    }

    /**
     * Passes 0 for both image and title, so only the description id refers to a real resource.
     */
    fun createError(): ExpenseCategoryEmptyErrorItemViewModel {
      return ExpenseCategoryEmptyErrorItemViewModel(
        0,
        0,
        R.string.general_error_message
      )
    }
  }
}
