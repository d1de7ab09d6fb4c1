/*
 * Describes a section header in the shift detail list: title, subtitle, amount, expansion state,
 * content type, amount color, and flags to hide the amount or chevron.
 */
package app.post.android.shift.detail

import app.post.android.R

data class ShiftDetailHeaderViewModel(
  val title: String,
  val subtitle: String,
  val amount: Double,
  val isExpand: Boolean,
  val contentType: String,
  val amountColor: Int,
  val hideAmount: Boolean,
  val hideChevron: Boolean
) : ShiftDetailItemViewModelType() {
  companion object {
    /**
     * Callers must pass title, amount and contentType; by default headers are expanded, use
     * R.color.black100, and show both the amount and the chevron.
     */
    fun create(
      title: String,
      subtitle: String = "",
      amount: Double,
      isExpand: Boolean = true,
      contentType: String,
      amountColor: Int = R.color.black100,
      hideAmount: Boolean = false,
      hideChevron: Boolean = false
    ) = ShiftDetailHeaderViewModel(
      title, subtitle, amount, isExpand, contentType, amountColor, hideAmount, hideChevron
    )
  }
}
