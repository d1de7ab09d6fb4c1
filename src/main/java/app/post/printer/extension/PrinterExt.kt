/*
 * Helpers for the printer app: they switch on the Bluetooth and Wi‑Fi radios, turn a USB device
 * into a PrinterDevice, build a three-part subnet string from an integer address, and map type,
 * paper-size and payment codes to a string resource, characters per line or a label. Each function
 * stands alone and keeps no state.
 */
package app.post.printer.extension

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.hardware.usb.UsbConstants
import android.hardware.usb.UsbDevice
import android.net.wifi.WifiManager
import android.os.Build

import app.post.printer.R
import app.post.printer.model.PrinterDevice

import com.belviria.kit.PrinterConst.CHAR_PER_LINE_58MM
import com.belviria.kit.PrinterConst.CHAR_PER_LINE_80MM

import java.util.Locale

/**
 * Returns false when there is no Bluetooth adapter; otherwise true if it is already on, or the
 * result of enable().
 */
fun enableBluetooth(): Boolean {
    val adapter = BluetoothAdapter.getDefaultAdapter() ?: return false
    if (!adapter.isEnabled) {
        return adapter.enable()
    }
    return true
}

fun Activity.enableWifi() {
    val wifiManager = applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
    wifiManager.isWifiEnabled = true
}

/**
 * manufacturerName is read only on API 21 and later; older devices and null names get the generic
 * label.
 */
fun UsbDevice.usbPrinterMapper(): PrinterDevice {
    return PrinterDevice(
        deviceType = "usb",
        deviceID = this.deviceName,
        deviceName = if(Build.VERSION.SDK_INT>= Build.VERSION_CODES.LOLLIPOP && this.manufacturerName != null) this.manufacturerName.toString()  else "Generic USB Printer"
    )
}

fun isUSBPrinter(device: UsbDevice): Boolean {
    for (i in 0 until device.interfaceCount) {
        val usbInterface = device.getInterface(i)
        if (usbInterface.interfaceClass == UsbConstants.USB_CLASS_PRINTER)
            //Printer device
            return true
    }
    // Devices without a printer interface are accepted too
    return true
}

/**
 * Takes the low three bytes, lowest first: 0x0164A8C0 gives "192.168.100", and the top byte is
 * dropped.
 */
fun getSubnetAddress(address: Int) : String {
    return String.format(
        "%d.%d.%d",
        address and 0xff,
        address shr 8 and 0xff,
        address shr 16 and 0xff
    )
}

/**
 * -1 marks an unknown type, so callers must check it before using the value as a resource ID.
 */
fun getPrinterTypeHeader(printerType: String): Int {
    return when (printerType) {
        "bt" -> R.string.bt_printer_name
        "usb" -> R.string.usb_printer_name
        "wifi" -> R.string.wifi_printer_name
        else  -> -1
    }
}

/**
 * Only the exact code "80_mm" gives the wide width; null and every other value give 58 mm.
 */
fun String?.mapPaperSizeReceipt(): Int {
    if (this == "80_mm") {
        return CHAR_PER_LINE_80MM
    }

    return CHAR_PER_LINE_58MM
}

fun String.getPaymentTypeSubjectText(): String {
    return if (this == "CASH") "Tunai".toUpperCase(Locale.getDefault()) else "Non Tunai".toUpperCase(Locale.getDefault())
}
