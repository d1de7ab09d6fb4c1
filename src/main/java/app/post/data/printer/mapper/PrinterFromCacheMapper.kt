/*
 * Converts a cached printer record into a PrinterModel as an RxJava Function, copying each field
 * one to one.
 */
package app.post.data.printer.mapper

import app.post.data.printer.db.cache.PrinterCache
import app.post.data.printer.model.PrinterModel

import io.reactivex.functions.Function

class PrinterFromCacheMapper : Function<PrinterCache, PrinterModel> {

    /**
     * The ids cross over: the cache's id becomes localID and its printerID becomes id, mirroring
     * PrinterFromModelMapper.
     */
    override fun apply(cache: PrinterCache): PrinterModel = PrinterModel(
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

}
