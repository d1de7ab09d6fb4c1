package app.post.android.printer.mapper

import app.post.data.printer.model.PrinterModel
import app.post.printer.model.PrinterDevice

import io.reactivex.functions.BiFunction

/**
 * Keeps input order, and each device gets its own fresh random local id; empty input gives an empty
 * list.
 */
class DefaultPrinterDevicesMapper : BiFunction<List<PrinterDevice>, String, List<PrinterModel>> {
    override fun apply(
        it: List<PrinterDevice>,
        printingType: String
    ): List<PrinterModel> =
        it.map { DefaultPrinterDeviceMapper().apply(it, printingType) }
}
