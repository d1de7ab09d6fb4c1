/*
 * Extension functions that route printing, connecting and device lookup on a PrinterManager by a
 * printer type string ("bt", "usb" or "wifi"), and that turn a list of receipt view items into
 * chunks of printer command bytes. Each routing wrapper registers a forwarding callback on the
 * manager before it starts the operation, so that the operation's outcome reaches the caller's
 * callback. doPrint builds the byte chunks with mapActualReceipt before it dispatches them. The
 * list helpers match saved PrinterModel ids against bonded PrinterDevice deviceIDs to find
 * printers that were newly bonded or are no longer bonded.
 */
package app.post.android.printer.extension

import app.post.android.manage_shop.print_receipt.PrintReceiptAlignCenter
import app.post.android.manage_shop.print_receipt.PrintReceiptBigText
import app.post.android.manage_shop.print_receipt.PrintReceiptBody
import app.post.android.manage_shop.print_receipt.PrintReceiptInfoHeader
import app.post.android.manage_shop.print_receipt.PrintReceiptItemViewModelType
import app.post.android.manage_shop.print_receipt.PrintReceiptLogoFooter
import app.post.android.manage_shop.print_receipt.PrintReceiptLogoHeader
import app.post.android.manage_shop.print_receipt.PrintReceiptQRCode
import app.post.android.manage_shop.print_receipt.PrintReceiptSeparator
import app.post.android.manage_shop.print_receipt.PrintReceiptSpace
import app.post.android.printer.entity.PrintDataEntity
import app.post.data.printer.model.PrinterModel
import app.post.printer.PrinterCommands
import app.post.printer.extension.mapPaperSizeReceipt
import app.post.printer.formatter.ReceiptFormatter
import app.post.printer.manager.PrinterManager
import app.post.printer.model.PrinterDevice
import com.belviria.kit.PrinterConst
import com.belviria.kit.extension.splitTextWithMaxLength
import com.belviria.kit.util.TimberUtil

/**
 * Prints the receipt on the selected device. If there is no selected device, or its type is not
 * one of the three handled strings, nothing is printed and neither callback method is ever called.
 */
fun PrinterManager.doPrint(
    data: PrintDataEntity,
    callback: PrinterManager.PrintCallback
) {
    // A missing device gives an empty type, which matches no branch of the when below.
    val printerType = data.selectedDevice?.printerType ?: ""
    val printerID = data.selectedDevice?.id ?: ""
    // The bytes are built from the device's paper size and flags. With no device, mapActualReceipt
    // falls back to its null-printer path.
    val actualData = mapActualReceipt(data.selectedDevice, data.printData)

    // The forwarding callback is registered before the print call so that results from that call
    // reach the caller.
    setPrintCallback(object : PrinterManager.PrintCallback {
        override fun printSuccess() {
            callback.printSuccess()
        }

        override fun printFailed(error: String) {
            callback.printFailed(error)
        }
    })

    TimberUtil.customLogDebug(this.javaClass.simpleName, "Printing :\n\n$actualData")
    when (printerType) {
        "bt" -> printBTPrinter(actualData, printerID, printerType)
        "usb" -> printUSBPrinter(actualData, printerID, printerType)
        "wifi" -> printWifiPrinter(actualData, printerID, printerType)
    }
}

/**
 * Logs each connection outcome and then passes it to the caller's callback. An unknown type starts
 * no connection attempt and produces no callback.
 */
fun PrinterManager.doConnect(
    printerType: String,
    printerID: String,
    callback: PrinterManager.ConnectCallback
) {
    setConnectCallback(object : PrinterManager.ConnectCallback {
        override fun connectSuccess() {
            TimberUtil.customLogDebug(this.javaClass.simpleName, "Connect Success")
            callback.connectSuccess()
        }

        override fun connectPermission() {
            TimberUtil.customLogDebug(this.javaClass.simpleName, "Connect Permission")
            callback.connectPermission()
        }

        override fun connectFailed(error: String) {
            TimberUtil.customLogDebug(this.javaClass.simpleName, "Connect Failed: $error")
            callback.connectFailed(error)
        }
    })

    when (printerType) {
        "bt" -> connectBTPrinter(printerID)
        "usb" -> connectUSBPrinter(printerID)
        "wifi" -> connectWifiPrinter(printerID)
    }
}

/**
 * Only "bt" and "usb" trigger a bonded-device lookup. For any other type the callback is
 * registered but nothing here causes it to be called.
 */
fun PrinterManager.getBonded(
    printerType: String,
    callback: PrinterManager.BondedCallback
) {
    setBondedCallback(object : PrinterManager.BondedCallback {
        override fun printerBondedFound(printerDevices: List<PrinterDevice>, printerType: String) {
            callback.printerBondedFound(printerDevices, printerType)
        }
    })
    if (printerType == "bt") onGetBTBondedPrinters()
    else if (printerType == "usb") onGetUSBBondedPrinters()
}

fun PrinterManager.getAvailable(
    printerType: String,
    callback: PrinterManager.AvailableCallback
) {
    setAvailableCallback(object : PrinterManager.AvailableCallback {
        override fun printerAvailableFound(printerDevices: List<PrinterDevice>) {
            callback.printerAvailableFound(printerDevices)
        }
    })
    // Discovery of available printers is triggered only for "wifi".
    if (printerType == "wifi") onGetWifiAvailablePrinters()
}

/**
 * Appends bytes to one formatter in the order of the list and returns the formatter's chunks.
 * Lines are wrapped to the character width that comes from the paper size, and item types that are
 * not handled are skipped.
 */
fun PrinterManager.mapActualReceipt(
    printer: PrinterModel? = null,
    list: List<PrintReceiptItemViewModelType>
): ArrayList<ByteArray> {
    val charsPerLineReceipt = printer?.paperSize.mapPaperSizeReceipt()
    val formatter = ReceiptFormatter(charsPerLineReceipt)
    // Width left for the title when a value is printed on the same line
    val charsPerLine2ColReceipt =
        if (charsPerLineReceipt == PrinterConst.CHAR_PER_LINE_80MM) {
            // Any paper size whose width is not the 80mm constant uses the 58mm side reserve.
            charsPerLineReceipt - PrinterConst.MAX_SIDE_LENGTH_CONTENT_80MM
        } else {
            charsPerLineReceipt - PrinterConst.MAX_SIDE_LENGTH_CONTENT_58MM
        }

    // The drawer-open command goes first in the output, and only when the drawer is active and the
    // printing type is "bill".
    if (printer?.isCashDrawerActive == true && printer.printingType == "bill") {
        formatter.putBytes(PrinterCommands.OPEN_CASH_DRAWER)
    }

    list.forEach { data ->

        when (data) {
            is PrintReceiptAlignCenter -> {
                formatter.putBytes(PrinterCommands.ESC_ALIGN_CENTER)
            }

            is PrintReceiptBigText -> {
                formatter.text(
                    data.title,
                    PrinterCommands.TEXT_ALIGN_CENTER,
                    PrinterCommands.TEXT_SIZE_DOUBLE_HEIGHT
                )
            }

            is PrintReceiptQRCode -> {
                // Without a printer, the QR encoder receives an empty type.
                formatter.qrCode(data.text, printer?.printerType ?: "")
            }

            is PrintReceiptLogoHeader -> {
                // A header logo with no image is skipped. The footer branch below has no such
                // check.
                if (data.image != null) {
                    formatter.putBytes(PrinterCommands.ESC_ALIGN_CENTER)
                    // The image is passed through the "[C]<img>…</img>" markup of printerOps, and
                    // each resulting byte chunk is appended in order.
                    printerOps.printFormattedText("[C]<img>${generateBitmapHexString(data.image)}</img>")
                        .forEach { formatter.putBytes(it) }
                }
            }

            is PrintReceiptInfoHeader -> {
                formatter.putBytes(PrinterCommands.ESC_ALIGN_CENTER)
                // The title and address wrap at the full line width. The phone number is sent as a
                // single line without wrapping.
                if (data.title.isNotEmpty()) {
                    data.title.splitTextWithMaxLength(charsPerLineReceipt).forEach {
                        formatter.text(it, PrinterCommands.TEXT_ALIGN_CENTER)
                    }
                }
                if (data.address.isNotEmpty()) {
                    data.address.splitTextWithMaxLength(charsPerLineReceipt).forEach {
                        formatter.text(it, PrinterCommands.TEXT_ALIGN_CENTER)
                    }
                }
                if (data.phone.isNotEmpty()) {
                    formatter.text(data.phone, PrinterCommands.TEXT_ALIGN_CENTER)
                }
            }

            is PrintReceiptBody -> {
                // "center" prints the title and value on separate centred lines. The wrapped
                // menuName below is still computed but is used only by the justify types.
                if (data.type == "center") {
                    if (data.title.isNotEmpty()) {
                        data.title.splitTextWithMaxLength(charsPerLineReceipt).forEach {
                            formatter.text(it, PrinterCommands.TEXT_ALIGN_CENTER)
                        }
                    }
                    if (data.value.isNotEmpty()) {
                        data.value.splitTextWithMaxLength(charsPerLineReceipt).forEach {
                            formatter.text(it, PrinterCommands.TEXT_ALIGN_CENTER)
                        }
                    }
                }

                // The title wraps at the narrower width only when a value must share its line. For
                // example, a title that splits into 3 pieces prints pieces 1 and 2 with an empty
                // right side, and the value appears beside piece 3.
                val menuName = data.title.splitTextWithMaxLength(
                    if (data.value.isEmpty()) charsPerLineReceipt else charsPerLine2ColReceipt
                )

                if (data.type == "justify") {
                    menuName.forEachIndexed { index, text ->
                        formatter.menuItem(
                            text,
                            if (index < menuName.size - 1) "" else data.value
                        )
                    }
                }

                // The value is printed in bold size and the whole line in bold weight.
                if (data.type == "justify_bold") {
                    menuName.forEachIndexed { index, text ->
                        formatter.menuItem(
                            text,
                            if (index < menuName.size - 1) "" else data.value,
                            rightTextStyle = PrinterCommands.TEXT_SIZE_BOLD,
                            lineStyle = PrinterCommands.TEXT_WEIGHT_BOLD
                        )
                    }
                }

                // Any type string other than those checked here prints nothing for this item.
                if (data.type == "justify_small") {
                    menuName.forEachIndexed { index, text ->
                        formatter.menuItem(
                            text,
                            if (index < menuName.size - 1) "" else data.value,
                            rightTextStyle = PrinterCommands.TEXT_SIZE_SMALL
                        )
                    }
                }
            }

            is PrintReceiptSeparator -> {
                formatter.divider('-')
            }

            is PrintReceiptSpace -> {
                formatter.feed()
            }

            is PrintReceiptLogoFooter -> {
                formatter.putBytes(PrinterCommands.ESC_ALIGN_CENTER)
                printerOps.printFormattedText("[C]<img>${generateBitmapHexString(data.image)}</img>")
                    .forEach { formatter.putBytes(it) }
            }

            else -> {}
        }
    }

    // A trailing feed always follows the items, and the cut command adds one more feed after
    // itself.
    formatter.feed()

    if (printer?.isCutPaperActive == true) {
        formatter.putBytes(PrinterCommands.AUTOCUTTER_CASH_DRAWER)
        formatter.feed()
    }

    return formatter.newParser()
}

/**
 * Returns ids only for printers flagged as connected, in list order.
 */
fun List<PrinterModel>.getConnectedPrinterID(): List<String> {
    return this.filter { printer -> printer.isConnected }.map { it.id }
}

fun List<PrinterModel>.getConnectedPrinterName(): List<String> {
    return this.filter { printer -> printer.isConnected }.map { it.name }
}

/**
 * Keeps the bonded devices whose deviceID matches no saved printer id, which are the bonded
 * devices not yet saved.
 */
fun List<PrinterDevice>.getAddedBondedPrinter(printers: List<PrinterModel>): List<PrinterDevice> {
    val list: MutableList<PrinterDevice> = arrayListOf()

    this.forEach { printerBonded ->
        val printer = printers.firstOrNull { printerBonded.deviceID == it.id }
        if (printer == null) list.add(printerBonded)
    }

    return list
}

/**
 * Returns saved printers that have no matching bonded device. When exclusionPrinterType is
 * non-empty, printers of that type are never included in the result.
 */
fun List<PrinterModel>.getRemovedBondedPrinter(
    bondedPrinters: List<PrinterDevice>,
    exclusionPrinterType: String = ""
): List<PrinterModel> {
    val list: MutableList<PrinterModel> = arrayListOf()

    this.forEach { printer ->
        if (exclusionPrinterType.isNotEmpty()) {
            if (printer.printerType != exclusionPrinterType) {
                val bondedPrinter = bondedPrinters.firstOrNull { it.deviceID == printer.id }
                if (bondedPrinter == null) list.add(printer)
            }
        } else {
            val bondedPrinter = bondedPrinters.firstOrNull { it.deviceID == printer.id }
            if (bondedPrinter == null) list.add(printer)
        }
    }

    return list
}

/**
 * Despite the shared name, this does the opposite filtering. It keeps every "wifi" printer and
 * every other printer that still has a bonded match. A call with a single argument resolves to
 * this overload, because Kotlin prefers the candidate that needs no default values.
 */
fun List<PrinterModel>.getRemovedBondedPrinter(bondedPrinter: List<PrinterDevice>): List<PrinterModel> {
    val list = arrayListOf<PrinterModel>()
    // The result starts as a copy so that entries can be removed while iterating the receiver.
    list.addAll(this)

    this.forEach { printer ->
        if (printer.printerType != "wifi") {
            val bondedPrinter = bondedPrinter.firstOrNull { it.deviceID == printer.id }
            if (bondedPrinter == null) list.remove(printer)
        }
    }

    return list
}
