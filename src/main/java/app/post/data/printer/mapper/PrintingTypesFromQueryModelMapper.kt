/*
 * Converts a list of query results into printing types, one per input and in the same order, by
 * delegating each to PrintingTypeFromQueryModelMapper.
 */
package app.post.data.printer.mapper

import app.post.data.printer.db.cache.PrinterQueryModel
import app.post.data.printer.model.PrintingTypeModel

import io.reactivex.functions.Function

class PrintingTypesFromQueryModelMapper : Function<List<PrinterQueryModel>, List<PrintingTypeModel>> {

    override fun apply(queries: List<PrinterQueryModel>): List<PrintingTypeModel> =
        queries.map { q -> PrintingTypeFromQueryModelMapper().apply(q) }

}
