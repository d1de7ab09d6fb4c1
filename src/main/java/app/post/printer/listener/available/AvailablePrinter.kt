package app.post.printer.listener.available

import app.post.printer.model.PrinterDevice

/**
 * Results come back only through the callback, so set it before calling onGetAvailablePrinters.
 */
interface AvailablePrinter {
    fun getPrinters(): List<PrinterDevice>

    /**
     * Get all available printers
     */
    fun onGetAvailablePrinters()

    /**
     * Set Callback for available printers
     */
    fun setCallback(availablePrinterCallback: AvailablePrinterCallback)
}
