/*
 * Holds a printer's name and paper size ID as one row of the settings list; create only calls the
 * constructor.
 */
package app.post.android.printer.config

data class PrinterConfigDetailViewModel(
        val printerName : String,
        val paperSizeID : String
) : PrinterConfigViewModelType() {

    companion object {
        fun create(printerName: String , paperSizeID: String): PrinterConfigDetailViewModel {
            return PrinterConfigDetailViewModel(printerName , paperSizeID)
        }
    }
}
