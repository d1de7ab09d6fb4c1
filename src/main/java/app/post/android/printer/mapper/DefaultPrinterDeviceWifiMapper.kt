package app.post.android.printer.mapper

import app.post.data.printer.model.PrinterModel
import app.post.printer.model.PrinterDevice

import com.belviria.kit.extension.orDash

import io.reactivex.functions.BiFunction

import java.util.UUID

/**
 * Each call makes a new random id; the model is marked as receipt, 80_mm and not default.
 */
class DefaultPrinterDeviceWifiMapper : BiFunction<PrinterDevice, String, PrinterModel> {
    override fun apply(
        it: PrinterDevice,
        printingType: String
    ): PrinterModel =
        PrinterModel(
            deviceId = it.deviceID,
            id = UUID.randomUUID().toString(),
            name = it.deviceName.orDash(),
            printerType = it.deviceType,
            printingType = printingType,
            isReceipt = true,
            isDefault = false,
            type = "80_mm"
        )
}
