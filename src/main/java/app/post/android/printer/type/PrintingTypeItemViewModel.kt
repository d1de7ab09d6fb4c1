/*
 * Describes one selectable printing type row, whose type is passed to PrinterListActivity on tap.
 * create lets a row be built from title and type alone, with the printer id and name left as empty
 * strings.
 */
package app.post.android.printer.type

data class PrintingTypeItemViewModel(
    val printerId: String,
    val printerName: String,
    val title: String,
    val type: String
) : PrintingTypeViewModelType() {

    companion object {
        fun create(
            printerId: String = "",
            printerName: String = "",
            title: String,
            type: String,
        ) = PrintingTypeItemViewModel(
            printerId,
            printerName,
            title,
            type
        )
    }
}
