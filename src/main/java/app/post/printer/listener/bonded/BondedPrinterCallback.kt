package app.post.printer.listener.bonded

import app.post.printer.model.PrinterDevice

/**
 * PrinterManager forwards both arguments unchanged to its BondedCallback, if one is set.
 */
interface BondedPrinterCallback {
    /**
     * Callback on found bonded printers
     */
    fun onBondedPrintersFound(printerDevices: List<PrinterDevice>, printerType: String)
}
