/*
 * Holds the count of printers found, as a header entry of PrinterWifiSearchViewModelType; create
 * only wraps the constructor.
 */
package app.post.android.printer.add.wifi

data class PrinterSearchHeaderItemViewModel(
    val printerCount: Int
) : PrinterWifiSearchViewModelType() {

    companion object {
        fun create(printerCount: Int): PrinterSearchHeaderItemViewModel {
            return PrinterSearchHeaderItemViewModel(printerCount)
        }
    }
}
