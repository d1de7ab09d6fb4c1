/*
 * Row state holding the initial amount text and the auto-shift switch.
 */
package app.post.android.shift.manage

data class ShiftManageAutoItemViewModel(val intialAmount: String, val isChecked: Boolean = false) :
    ShiftManageItemViewModelType()
