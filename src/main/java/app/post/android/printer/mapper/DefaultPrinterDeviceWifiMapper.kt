/*
 * Turns a discovered printer device and a printing type into a stored printer model, copying the
 * device's id, type and name (using orDash for the name) and fixing the paper size.
 */
package app.post.android.printer.mapper

import app.post.data.printer.model.PrinterModel
import app.post.printer.model.PrinterDevice

import com.belviria.kit.extension.orDash

import io.reactivex.functions.BiFunction

import java.util.UUID

/**
 * Each call makes a new random local id; the model is an 80_mm printer.
 */
class DefaultPrinterDeviceWifiMapper : BiFunction<PrinterDevice, String, PrinterModel> {
    /**
     * id keeps the device's own id, so two models made from one device share id and differ only in
     * localID.
     */
    override fun apply(
        it: PrinterDevice,
        printingType: String
    ): PrinterModel =
        PrinterModel(
            id = it.deviceID,
            localID = UUID.randomUUID().toString(),
            name = it.deviceName.orDash(),
            printerType = it.deviceType,
            printingType = printingType,
            paperSize = "80_mm"
        )
}
