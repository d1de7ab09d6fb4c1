/*
 * Holds one step's HTML text; create only wraps the constructor.
 */
package app.post.android.printer.add.usb

data class PrinterUSBGuidelineItemViewModel(
    val title: String,
) : PrinterUSBGuidelineViewModelType() {
    companion object {
        fun create(
            title: String,
        ) = PrinterUSBGuidelineItemViewModel(
            title = title,
        )
    }
}
