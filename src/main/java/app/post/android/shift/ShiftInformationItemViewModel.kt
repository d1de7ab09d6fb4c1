/*
 * Shift list information row whose four fields are all plain display text.
 */
package app.post.android.shift

data class ShiftInformationItemViewModel(
  val empName: String,
  val startShift: String,
  val outletName: String,
  val activeOrder: String
) : ShiftItemViewModelType()
