/*
 * Describes the empty or error row as drawable and string resource ids. The two factories build
 * the no-connection error state and the empty-result state.
 */
package app.post.android.report.expense

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.post.android.R

data class ExpenseEmptyErrorItemViewModel(@DrawableRes val image: Int,
                                          @StringRes val title: Int,
                                          @StringRes val desc: Int) : ExpenseItemViewModelType() {
  companion object {
    fun createError(): ExpenseEmptyErrorItemViewModel {
      return ExpenseEmptyErrorItemViewModel(
        image = R.drawable.ic_error_no_connection,
        title = R.string.error_no_connection_title,
        desc = R.string.general_error_message
      )
    }

    fun createEmpty(): ExpenseEmptyErrorItemViewModel {
      return ExpenseEmptyErrorItemViewModel(
        image = R.drawable.ic_il_info_report,
        title = 0,
        desc = R.string.empty_expense_desc
      )
    }
  }
}
