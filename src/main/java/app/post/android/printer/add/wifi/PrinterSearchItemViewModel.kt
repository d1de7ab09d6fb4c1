/*
 * Represents one found printer in the search list by its local ID and display name. Because this
 * is a data class, two entries with equal fields compare equal.
 */
package app.post.android.printer.add.wifi

data class PrinterSearchItemViewModel(
    val printerLocalID: String,
    val printerName: String
) : PrinterWifiSearchViewModelType() {

    companion object {
        fun create(
            printerLocalID: String,
            printerName: String
        ): PrinterSearchItemViewModel {
            return PrinterSearchItemViewModel(printerLocalID, printerName)
        }
    }
}
