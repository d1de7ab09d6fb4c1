/*
 * Row model carrying only a shift ID, and create simply forwards it to the constructor.
 */
package app.post.android.shift.end.input

data class ShiftEndInputReportViewModel(
    val shiftID: String
) : ShiftEndInputItemViewModelType() {

    companion object {
        fun create(shiftID: String): ShiftEndInputReportViewModel {
            return ShiftEndInputReportViewModel(shiftID)
        }
    }
}
