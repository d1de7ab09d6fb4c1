package app.post.printer.listener.available

import app.post.printer.model.PrinterDevice

/**
 * PrinterManager implements this and forwards the list to its AvailableCallback.
 */
interface AvailablePrinterCallback {
    /**
     * Callback on found available printers
     */
    fun onAvailablePrintersFound(printerDevices: List<PrinterDevice>)
}
