/*
 * Maps a list of stored printer models back to printer devices one at a time, in the same order;
 * an empty list gives an empty list.
 */
package app.post.android.printer.mapper

import app.post.data.printer.model.PrinterModel
import app.post.printer.model.PrinterDevice

import io.reactivex.functions.Function

class PrintersFromModelToBondedMapper : Function<List<PrinterModel>, List<PrinterDevice>> {
    override fun apply(it: List<PrinterModel>): List<PrinterDevice> =
        it.map { PrinterFromModelToBondedMapper().apply(it) }
}
