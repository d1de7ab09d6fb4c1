/*
 * Wraps the Bluetooth, USB and Wi-Fi printer transports behind one API and turns their listener
 * events into four app-facing callback interfaces. A caller registers the callbacks it needs, then
 * calls a discovery, connect or print method. Each of these methods first hands the transport one
 * of three private adapter objects and only then starts the work. The transport's results
 * therefore flow into that adapter and on to whichever app callback is set. Transports are built
 * lazily from the context, and connection resources sit in the companion object, shared by all
 * instances.
 */
package app.post.printer.manager

import android.bluetooth.BluetoothSocket
import android.content.Context
import android.graphics.Bitmap
import android.hardware.usb.UsbDeviceConnection
import android.os.Handler

import app.post.printer.BTPrinter
import app.post.printer.Printer
import app.post.printer.PrinterConst.DEFAULT_PRINTER_DPI
import app.post.printer.USBPrinter
import app.post.printer.WifiPrinter
import app.post.printer.listener.available.AvailablePrinterCallback
import app.post.printer.listener.bonded.BondedPrinterCallback
import app.post.printer.listener.connection.PrinterConnectionCallback
import app.post.printer.model.PrinterDevice
import app.post.printer.parser.PrinterTextParserImg

import java.io.OutputStream
import java.net.Socket
import java.util.concurrent.ExecutorService

@Suppress("MemberVisibilityCanBePrivate")
class PrinterManager(val context: Context) {
    // callback for listener
    private var bondedCallback: BondedCallback? = null
    /**
     * Each app callback starts null. Until its setter runs, the matching adapter below drops those
     * events silently through the safe call.
     */
    private var availableCallback: AvailableCallback? = null
    private var connectCallback: ConnectCallback? = null
    private var printCallback: PrintCallback? = null

    fun setBondedCallback(callback: BondedCallback) {
        bondedCallback = callback
    }

    fun setAvailableCallback(callback: AvailableCallback) {
        availableCallback = callback
    }

    fun setConnectCallback(callback: ConnectCallback) {
        connectCallback = callback
    }

    fun setPrintCallback(callback: PrintCallback) {
        printCallback = callback
    }

    // callback of bonded printers
    // calling callback on [BondedCallback]
    private val bondedPrinterCallback = object : BondedPrinterCallback {
        // Both the Bluetooth and the USB bonded lookups report through this one adapter, so
        // printerType is the only value that separates their results for the app.
        override fun onBondedPrintersFound(printerDevices: List<PrinterDevice>, printerType: String) {
            bondedCallback?.printerBondedFound(printerDevices, printerType)
        }
    }

    // callback of available printers
    // calling callback on [AvailableCallback]
    private val availablePrinterCallback = object : AvailablePrinterCallback {
        override fun onAvailablePrintersFound(printerDevices: List<PrinterDevice>) {
            availableCallback?.printerAvailableFound(printerDevices)
        }
    }

    // callback of connection and print
    // calling callback on [ConnectCallback] and [PrintCallback]
    private val printerConnectionCallback = object : PrinterConnectionCallback {
        // One adapter serves both connecting and printing. Connection events go to ConnectCallback
        // and print events to PrintCallback, so a caller may register only the half it needs.
        override fun connectionSuccess() {
            connectCallback?.connectSuccess()
        }

        override fun connectionPermission() {
            connectCallback?.connectPermission()
        }

        override fun printSuccess() {
            printCallback?.printSuccess()
        }

        override fun connectionFailed(err: String) {
            connectCallback?.connectFailed(err)
        }

        override fun printFailed(err: String) {
            printCallback?.printFailed(err)
        }
    }

    // printer settings used for bitmap conversion
    val printerOps: Printer by lazy {
        // Built once on first access and then reused by every bitmap conversion, so all generated
        // hex strings share the same settings.
        Printer(DEFAULT_PRINTER_DPI, 48f, 32)
    }

    // initial BT Printer
    private val btPrinter: BTPrinter by lazy {
        // Each transport is built from the context only when a method first touches it, so an app
        // that uses one transport never creates the others.
        BTPrinter(context)
    }

    // initial USB Printer
    private val usbPrinter: USBPrinter by lazy {
        USBPrinter(context)
    }

    // initial Wi-Fi Printer
    private val wifiPrinter: WifiPrinter by lazy {
        WifiPrinter(context)
    }

    fun generateBitmapHexString(bitmap: Bitmap): String {
        // Passing printerOps here forces its lazy creation on the first conversion.
        return PrinterTextParserImg.bitmapToHexadecimalString(printerOps, bitmap)
    }

    /**
     * Get BT bonded printers using callback
     */
    fun onGetBTBondedPrinters() {
        // The adapter is set before the lookup starts so that results found during the lookup
        // already have a listener to reach.
        btPrinter.setCallback(bondedPrinterCallback)
        btPrinter.onGetBondedPrinters()
    }

    /**
     * Get USB bonded printers using callback
     */
    fun onGetUSBBondedPrinters() {
        usbPrinter.setCallback(bondedPrinterCallback)
        usbPrinter.onGetBondedPrinters()
    }

    /**
     * Get Wi-Fi available printers using callbacks
     */
    fun onGetWifiAvailablePrinters() {
        wifiPrinter.setCallback(availablePrinterCallback)
        wifiPrinter.onGetAvailablePrinters()
    }

    /**
     * Start Connection with BT printer
     */
    fun connectBTPrinter(id: String) {
        // Connect and print install the same connection adapter, so results reach the app no
        // matter which of the two is called first.
        btPrinter.setCallback(printerConnectionCallback)
        btPrinter.connect(id)
    }

    /**
     * Start Connection with Wi-Fi printer
     */
    fun connectWifiPrinter(id: String) {
        wifiPrinter.setCallback(printerConnectionCallback)
        wifiPrinter.connect(id)
    }

    /**
     * Start Connection with USB printer
     */
    fun connectUSBPrinter(id: String) {
        usbPrinter.setCallback(printerConnectionCallback)
        usbPrinter.connect(id)
    }

    /**
     * Start Printing on Wi-Fi printer
     */
    fun printWifiPrinter(data: List<ByteArray>, printerID: String, printerType: String) {
        // printerID and printerType go straight to the transport. The manager neither checks them
        // nor tracks which printer is connected.
        wifiPrinter.setCallback(printerConnectionCallback)
        wifiPrinter.print(data, printerID, printerType)
    }

    /**
     * Start Printing on BT printer
     */
    fun printBTPrinter(data: List<ByteArray>, printerID: String, printerType: String) {
        btPrinter.setCallback(printerConnectionCallback)
        btPrinter.print(data, printerID, printerType)
    }

    /**
     * Start Printing on USB printer
     */
    fun printUSBPrinter(data: List<ByteArray>, printerID: String, printerType: String) {
        usbPrinter.setCallback(printerConnectionCallback)
        usbPrinter.print(data, printerID, printerType)
    }

    /**
     * Receives bonded results from both Bluetooth and USB, fed by bondedPrinterCallback.
     */
    interface BondedCallback {
        /**
         * Bonded BT printer list
         */
        fun printerBondedFound(printerDevices: List<PrinterDevice>, printerType: String)
    }

    interface AvailableCallback {
        /**
         * Available Printer list
         */
        fun printerAvailableFound(printerDevices: List<PrinterDevice>)
    }

    /**
     * Only connection outcomes arrive here. Print outcomes go to PrintCallback, even though both
     * come from one transport listener.
     */
    interface ConnectCallback {
        /**
         * Connection successfully
         */
        fun connectSuccess()

        /**
         * Connection success by user permission
         */
        fun connectPermission()

        /**
         * Connection failed
         */
        fun connectFailed(error: String)
    }

    interface PrintCallback {
        /**
         * Printing success done
         */
        fun printSuccess()

        /**
         * Printing failed
         */
        fun printFailed(error: String)
    }

    /**
     * These fields are process-wide: every PrinterManager instance sees the same sockets,
     * executors, handlers and output stream. No code in this class assigns them.
     */
    companion object {
        var wifiPrinterSocket: Socket? = null
        var btPrinterSocket: BluetoothSocket? = null
        var usbPrinterSocket: UsbDeviceConnection? = null
        var searchingExecutor: ExecutorService? = null
        var searchingHandler: Handler? = null
        var connectHandler: Handler? = null
        var connectExecutor: ExecutorService? = null
        var printExecutor: ExecutorService? = null
        var printerOutputStream: OutputStream? = null
        var printerType: String = ""
    }
}
