/*
 * Row state for the four report toggles, all of which start unchecked by default.
 */
package app.post.android.shift.manage

data class ShiftManageReportItemViewModel(
    val isActualIncomeChecked: Boolean = false,
    val isSystemIncomeChecked: Boolean = false,
    val isPaymentDetailChecked: Boolean = false,
    val isProductDetailChecked: Boolean = false
) : ShiftManageItemViewModelType()
