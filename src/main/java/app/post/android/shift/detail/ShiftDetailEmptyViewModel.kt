/*
 * A shift detail list entry that holds only a title, built through empty(title).
 */
package app.post.android.shift.detail

data class ShiftDetailEmptyViewModel(
  val title: String = ""
) : ShiftDetailItemViewModelType() {
  companion object {
    fun empty(title: String) = ShiftDetailEmptyViewModel(title)
  }
}
