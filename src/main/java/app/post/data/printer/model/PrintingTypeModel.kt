/*
 * A printing type and its printers list, which can be reassigned and defaults to empty.
 */
package app.post.data.printer.model

data class PrintingTypeModel(
    val id: String = "",
    val name: String = "",
    var printers: List<PrinterModel> = listOf()
)
