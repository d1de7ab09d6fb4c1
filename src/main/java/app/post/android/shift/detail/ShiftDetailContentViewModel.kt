/*
 * Holds one amount row of the shift detail list: a title and amount, with flags for bold text and
 * a top divider, and a color resource for the amount.
 */
package app.post.android.shift.detail

import app.post.android.R

data class ShiftDetailContentViewModel(
  val title: String,
  val amount: Double,
  val boldText: Boolean,
  val amountColor: Int,
  val hasTopDivider: Boolean
) : ShiftDetailItemViewModelType() {
  companion object {
    /**
     * Only title and amount are required; by default the text is not bold, the amount uses
     * R.color.black100 and there is no divider.
     */
    fun create(
      title: String,
      amount: Double,
      boldText: Boolean = false,
      amountColor: Int = R.color.black100,
      hasTopDivider: Boolean = false
    ) = ShiftDetailContentViewModel(title, amount, boldText, amountColor, hasTopDivider)
  }
}
