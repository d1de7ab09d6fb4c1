/*
 * Row model for an empty list; it holds the title to display.
 */
package app.post.android.shift.history

data class ShiftHistoryEmptyViewModel(
  val title: String = ""
) : ShiftHistoryItemViewModelType() {

  companion object {
    fun empty(title: String) = ShiftHistoryEmptyViewModel(title)
  }
}
