/*
 * Row model for a date header; it holds the date text to show.
 */
package app.post.android.shift.history

data class ShiftHistoryHeaderViewModel(
  val date: String
) : ShiftHistoryItemViewModelType() {

  companion object {
    fun create(date: String) = ShiftHistoryHeaderViewModel(date)
  }
}
