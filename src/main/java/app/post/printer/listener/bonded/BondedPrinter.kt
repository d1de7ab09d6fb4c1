package app.post.printer.listener.bonded

import app.post.printer.model.PrinterDevice

/**
 * Results come back only through the callback, so set it before calling onGetBondedPrinters.
 */
interface BondedPrinter {
    fun getPrinters(): List<PrinterDevice>

    /**
     * Get all bonded printers
     */
    fun onGetBondedPrinters()

    /**
     * Set Callback for bonded printers
     */
    fun setCallback(bondedPrinterCallback: BondedPrinterCallback)
}
