/*
 * Converts a PrinterModel back into a cached printer record as an RxJava Function, the reverse of
 * PrinterFromCacheMapper.
 */
package app.post.data.printer.mapper

import app.post.data.printer.db.cache.PrinterCache
import app.post.data.printer.model.PrinterModel

import io.reactivex.functions.Function

class PrinterFromModelMapper : Function<PrinterModel, PrinterCache> {

    /**
     * localID fills the cache's id and id fills printerID, so a round trip through both mappers
     * returns the same field values.
     */
    override fun apply(model: PrinterModel): PrinterCache = PrinterCache(
        id = model.localID,
        printerID = model.id,
        name = model.name,
        printerType = model.printerType,
        printingType = model.printingType,
        isCutPaperActive = model.isCutPaperActive,
        isCashDrawerActive = model.isCashDrawerActive,
        paperSize = model.paperSize,
        isConnected = model.isConnected
    )

}
