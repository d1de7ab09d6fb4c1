/*
 * Converts a PrintingTypeModel into a PrintingTypeCache as an RxJava Function, keeping only id and
 * name; the printers list is not carried over.
 */
package app.post.data.printer.mapper

import app.post.data.printer.db.cache.PrintingTypeCache
import app.post.data.printer.model.PrintingTypeModel

import io.reactivex.functions.Function

class PrintingTypeFromModelMapper : Function<PrintingTypeModel, PrintingTypeCache> {

    override fun apply(model: PrintingTypeModel): PrintingTypeCache = PrintingTypeCache(
        id = model.id,
        name = model.name
    )

}
