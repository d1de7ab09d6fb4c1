package app.post.android.printer.mapper

import app.post.data.printer.model.PrinterModel
import app.post.printer.model.PrinterDevice

import io.reactivex.functions.Function

class PrinterFromModelToBondedMapper : Function<PrinterModel, PrinterDevice> {
    /**
     * deviceID is filled from the model's id, which holds the device's own id.
     */
    override fun apply(it: PrinterModel): PrinterDevice =
        PrinterDevice(
            deviceType = it.printerType,
            deviceID = it.id,
            deviceName = it.name
        )
}
