/*
 * Produces a fixed starting set of three printing types, bill, checker and shift, as an RxJava
 * Function over a list of printers.
 */
package app.post.data.printer.mapper

import app.post.data.printer.model.PrinterModel
import app.post.data.printer.model.PrintingTypeModel

import io.reactivex.functions.Function

class PrintingTypeInitiateMapper : Function<List<PrinterModel>, List<PrintingTypeModel>> {

    /**
     * All three entries reference the same list and the same PrinterModel objects, so changing a
     * printer's var fields through one entry shows in all three.
     */
    override fun apply(printers: List<PrinterModel>): List<PrintingTypeModel> = listOf(
        PrintingTypeModel(
            id = "bill",
            name = "Bill, Struk Final, QRIS Code",
            printers = printers
        ),
        PrintingTypeModel(
            id = "checker",
            name = "Checker / Dapur",
            printers = printers
        ),
        PrintingTypeModel(
            id = "shift",
            name = "Shift Report",
            printers = printers
        )
    )

}
