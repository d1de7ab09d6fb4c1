/*
 * Carries whether shift info is shown, as one row type in the end-of-shift list.
 */
package app.post.android.shift.end.input

data class ShiftEndInputInfoViewModel(
        val isShiftInfoShown: Boolean
) : ShiftEndInputItemViewModelType() {
    companion object {
        fun create(isShiftInfoShown: Boolean): ShiftEndInputInfoViewModel {
            return ShiftEndInputInfoViewModel(isShiftInfoShown)
        }
    }
}
