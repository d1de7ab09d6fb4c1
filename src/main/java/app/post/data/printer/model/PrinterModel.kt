/*
 * Printer in app form; id holds the cache's printerID and localID the cache's id, and every field
 * defaults to empty or false.
 */
package app.post.data.printer.model

data class PrinterModel(
    val id: String = "",
    var localID: String = "",
    var name: String = "",
    val printerType: String = "",
    var printingType: String = "",
    var isCutPaperActive: Boolean = false,
    var isCashDrawerActive: Boolean = false,
    var paperSize: String = "",
    var isConnected: Boolean = false
)
