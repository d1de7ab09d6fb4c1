/*
 * Builds a PrintingTypeModel from a joined query result, taking the printing type's id and name
 * plus its printers, each converted field by field the same way PrinterFromCacheMapper does.
 */
package app.post.data.printer.mapper

import app.post.data.printer.db.cache.PrinterQueryModel
import app.post.data.printer.model.PrinterModel
import app.post.data.printer.model.PrintingTypeModel

import io.reactivex.functions.Function

class PrintingTypeFromQueryModelMapper : Function<PrinterQueryModel, PrintingTypeModel> {

    override fun apply(query: PrinterQueryModel): PrintingTypeModel = PrintingTypeModel(
        id = query.printingType.id,
        name = query.printingType.name,
        printers = query.printers?.map { cache ->
            PrinterModel(
                id = cache.printerID,
                localID = cache.id,
                name = cache.name,
                printerType = cache.printerType,
                printingType = cache.printingType,
                isCutPaperActive = cache.isCutPaperActive,
                isCashDrawerActive = cache.isCashDrawerActive,
                paperSize = cache.paperSize,
                isConnected = cache.isConnected
            )
        } ?: listOf()
    )

}
