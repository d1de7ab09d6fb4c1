/*
 * Finds attached USB printers and sends print jobs to one of them through Android's USB host API.
 * A connect or print request looks up the device by its ID in the UsbManager device list. It then
 * takes the device's first interface and a bulk OUT endpoint and opens a connection stored on
 * PrinterManager, which also holds the shared executors and handler. Without permission, a
 * receiver is registered and permission is requested; the grant broadcast re-enters the connect or
 * print path using the stored printer ID, type, data and printing flag. Outcomes reach the caller
 * through the connection and bonded-printer callbacks, and the USB connection is closed after each
 * attempt.
 */
package app.post.printer

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.hardware.usb.UsbConstants
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbEndpoint
import android.hardware.usb.UsbInterface
import android.hardware.usb.UsbManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import app.post.printer.extension.isUSBPrinter
import app.post.printer.extension.usbPrinterMapper
import app.post.printer.listener.bonded.BondedPrinter
import app.post.printer.listener.bonded.BondedPrinterCallback
import app.post.printer.listener.connection.PrinterConnection
import app.post.printer.listener.connection.PrinterConnectionCallback
import app.post.printer.manager.PrinterManager
import app.post.printer.model.PrinterDevice
import com.belviria.kit.extension.isContextRunning
import java.util.concurrent.Executors

class USBPrinter(private val context: Context) : BondedPrinter, PrinterConnection {
    /**
     * The cast to a nullable type leaves this null when the service is unavailable, so every use
     * goes through safe calls.
     */
    private val usbManager by lazy { context.getSystemService(Context.USB_SERVICE) as UsbManager? }
    /**
     * getPrinters hands out this same mutable list, so a later scan changes what earlier callers
     * hold.
     */
    private val printerDevices = mutableListOf<PrinterDevice>()
    private var connectionCallback: PrinterConnectionCallback? = null
    private var bondedPrinterCallback: BondedPrinterCallback? = null
    private var selectedUsbDevice: UsbDevice? = null
    private var usbInterface: UsbInterface? = null
    private var outEndpoint: UsbEndpoint? = null
    /**
     * The ID, type, data and printing flag are kept so usbReceiver can replay the interrupted
     * request after a permission grant.
     */
    private var selectedPrinterID: String = ""
    private var selectedPrinterType: String = ""
    private var printingData: List<ByteArray> = emptyList()
    private var printingProcessRunning = false

    override fun print(data: List<ByteArray>, printerID: String, printerType: String) {
        printingData = data
        selectedPrinterID = printerID
        selectedPrinterType = printerType
        // Cancels pending connect or print work and drops both executors, so fresh pools are
        // created just below.
        shutdownTask()
        if (PrinterManager.printExecutor == null) {
            PrinterManager.printExecutor = Executors.newCachedThreadPool()
        }
        if (PrinterManager.connectHandler == null) {
            PrinterManager.connectHandler = Handler(Looper.getMainLooper())
        }
        PrinterManager.printExecutor?.execute {
            // Set before connecting so that a permission grant arriving later resumes printing
            // instead of only connecting.
            printingProcessRunning = true
            // True only when permission is already held and the device was opened; otherwise
            // printing continues from usbReceiver.
            if (connecting(printerID, true)) {
                // actionPrint runs on the print executor, so its blocking bulk transfers stay off
                // the main thread.
                actionPrint(data, printerID, printerType)
            }
        }
    }

    /**
     * Expects connecting to have already opened PrinterManager.usbPrinterSocket and set
     * usbInterface and outEndpoint.
     */
    fun actionPrint(data: List<ByteArray>, printerID: String, printerType: String) {
        printingData = data
        selectedPrinterID = printerID
        selectedPrinterType = printerType
        try {
            if (!context.isContextRunning()) {
                connectionCallback?.printFailed("activity not running, print error")
                return
            }

            printingProcessRunning = true
            (PrinterManager.usbPrinterSocket ?: throw IllegalStateException("usb connection null, print error")).apply {
                // Bulk transfers need the interface claimed, as the connect path does.
                if (!claimInterface(usbInterface, true)) throw IllegalStateException("usb interface not claimed, print error")
                // With no bulk OUT endpoint found, nothing is sent and the flow still reaches the
                // success report.
                outEndpoint?.let { outUSB ->
                    for (chunk in data) {
                        // Each chunk goes out in its own transfer with a 2000 ms timeout; a
                        // negative result aborts the rest, e.g. with three chunks and the second
                        // failing, only the first is sent before printFailed.
                        if (bulkTransfer(outUSB, chunk, chunk.size, 2000) < 0) throw IllegalStateException("usb transfer failed, print error")
                    }
                    PrinterManager.printerType = "usb"
                }
            }
            // The connection is closed after every job, so each print opens the device again.
            closeSocketConnection()
            // Success is reported on the main thread after a 1000 ms delay, matching the failure
            // path below.
            Handler(Looper.getMainLooper()).postDelayed({
                connectionCallback?.printSuccess()
            }, 1000)
        } catch (e: Exception) {
            e.printStackTrace()
            closeSocketConnection()
            Handler(Looper.getMainLooper()).postDelayed({
                connectionCallback?.printFailed(e.message ?: "print error")
            }, 1000)
        }
    }

    /**
     * Returns true with the device opened when permission is held; returns false when the device
     * is missing (failure reported) or permission has just been requested.
     */
    private fun connecting(printerID: String, hasPrintCallback: Boolean = false): Boolean {
        // deviceList is keyed by device name, so printerID must be that name; if usbManager is
        // null the previous selection stays.
        usbManager?.let { selectedUsbDevice = it.deviceList[printerID] }

        selectedUsbDevice ?: run {
            // Print failures are posted to the main thread after a delay, while connect failures
            // are reported directly on the calling thread.
            if (hasPrintCallback) {
                Handler(Looper.getMainLooper()).postDelayed({
                    connectionCallback?.printFailed("usb device null, print error")
                }, 1000)
            } else {
                connectionCallback?.connectionFailed("usb device null, connection error")
            }
            return false
        }

        if (usbManager?.hasPermission(selectedUsbDevice) == true) {
            // Only interface 0 is used.
            usbInterface = selectedUsbDevice?.getInterface(0)
            usbInterface?.let {
                // The loop does not stop at a match, so the last bulk OUT endpoint wins; with
                // none, outEndpoint keeps its earlier value.
                for (i in 0..<it.endpointCount) {
                    val endpoint = it.getEndpoint(i)
                    if (endpoint.type == UsbConstants.USB_ENDPOINT_XFER_BULK && endpoint.direction == UsbConstants.USB_DIR_OUT) {
                        outEndpoint = endpoint
                    }
                }
                // openDevice returns null when the device cannot be opened, leaving the socket
                // null.
                PrinterManager.usbPrinterSocket = usbManager?.openDevice(selectedUsbDevice)
            }
            try {
                // unregisterReceiver throws when the receiver is not registered, so the error is
                // swallowed.
                context.unregisterReceiver(usbReceiver)
            } catch (_: Exception) {
            }
            return true
        }

        // Registered before requesting permission so the result broadcast is caught.
        context.registerReceiver(
            usbReceiver,
            IntentFilter(ACTION_USB_PERMISSION)
        )
        // From Android 12 a PendingIntent needs an explicit mutability flag; it is mutable so the
        // system can add the device and grant extras to the broadcast.
        val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }
        connectionCallback?.connectionPermission()
        // The intent is limited to this app's package, and the result arrives in usbReceiver.
        usbManager?.requestPermission(
            selectedUsbDevice,
            PendingIntent.getBroadcast(
                context,
                0,
                Intent(ACTION_USB_PERMISSION).setPackage(context.packageName),
                flags
            )
        )
        return false
    }

    /**
     * Handles the permission result and resumes either printing or connecting depending on
     * printingProcessRunning.
     */
    private val usbReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            intent ?: return
            if (ACTION_USB_PERMISSION == intent.action) {
                val usbDevice = intent.getParcelableExtra<UsbDevice>(UsbManager.EXTRA_DEVICE)

                if (intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false)) {
                    // handled is null only when the broadcast carries no device, in which case a
                    // fresh connect is started.
                    val handled = usbDevice?.let {
                        // Uses the stored printer ID, not the device from the intent, to reopen
                        // now that permission is granted.
                        if (connecting(selectedPrinterID, printingProcessRunning)) {
                            if (printingProcessRunning) {
                                // print() reconnects on its own executor, so the connection opened
                                // here is closed first.
                                closeSocketConnection()
                                print(printingData, selectedPrinterID, selectedPrinterType)
                            } else {
                                PrinterManager.usbPrinterSocket?.let { socket ->
                                    if (socket.claimInterface(usbInterface, true)) {
                                        closeSocketConnection()
                                        connectionCallback?.connectionSuccess()
                                    }
                                }
                            }
                        } else {
                            connecting(selectedPrinterID, printingProcessRunning)
                        }
                    }
                    if (handled != null) return
                    connect(selectedPrinterID)
                } else {
                    // Permission denied ends the attempt with a connection failure.
                    closeSocketConnection()
                    connectionCallback?.connectionFailed("USB connection is not granted, connection error")
                }
            }
        }
    }

    override fun connect(id: String) {
        shutdownTask()
        selectedPrinterID = id
        if (PrinterManager.connectExecutor == null) {
            PrinterManager.connectExecutor = Executors.newCachedThreadPool()
        }
        PrinterManager.connectExecutor?.execute {
            try {
                if (!context.isContextRunning()) {
                    connectionCallback?.connectionFailed("activity not running, connection error")
                    return@execute
                }

                // Marks this as a plain connect so a later grant finishes connecting rather than
                // printing.
                printingProcessRunning = false
                if (connecting(id, false)) {
                    PrinterManager.usbPrinterSocket?.let { socket ->
                        if (socket.claimInterface(usbInterface, true)) {
                            closeSocketConnection()
                            connectionCallback?.connectionSuccess()
                        } else {
                            closeSocketConnection()
                            connectionCallback?.connectionFailed("usb interface not claimed, connection error")
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                closeSocketConnection()
                connectionCallback?.connectionFailed(e.message ?: "connection error")
            }
        }
    }

    override fun setCallback(connectionCallback: PrinterConnectionCallback) {
        this.connectionCallback = connectionCallback
    }

    override fun getPrinters(): List<PrinterDevice> {
        return printerDevices
    }

    override fun onGetBondedPrinters() {
        // Each scan rebuilds the list from the devices attached right now.
        printerDevices.clear()
        val devices = usbManager?.deviceList?.values
        devices?.iterator()?.let { iterator ->
            while (iterator.hasNext()) {
                val device = iterator.next()
                if (isUSBPrinter(device)) {
                    val mappedDevice = device.usbPrinterMapper()
                    printerDevices.add(mappedDevice)
                }
            }
        }
        // Reported even when no printer is found, with an empty list.
        bondedPrinterCallback?.onBondedPrintersFound(
            printerDevices = printerDevices,
            printerType = "usb"
        )
    }

    override fun setCallback(bondedPrinterCallback: BondedPrinterCallback) {
        this.bondedPrinterCallback = bondedPrinterCallback
    }

    private fun shutdownTask() {
        // Any existing connect or print executor is interrupted with shutdownNow and dropped so
        // the next request starts a new pool.
        if (PrinterManager.connectExecutor != null || PrinterManager.connectExecutor?.isShutdown != true) {
            PrinterManager.connectExecutor?.shutdownNow()
            PrinterManager.connectExecutor = null
        }
        if (PrinterManager.printExecutor != null || PrinterManager.printExecutor?.isShutdown != true) {
            PrinterManager.printExecutor?.shutdownNow()
            PrinterManager.printExecutor = null
        }
        // Clears callbacks pending on the shared handler.
        if (PrinterManager.connectHandler != null) {
            PrinterManager.connectHandler?.removeCallbacksAndMessages(null)
        }
    }

    /**
     * Unregisters the permission receiver and closes the shared connection; the socket is nulled,
     * so a second call finds nothing to close.
     */
    private fun closeSocketConnection() {
        try {
            context.unregisterReceiver(usbReceiver)
        } catch (_: Exception) {
        }
        PrinterManager.usbPrinterSocket?.let {
            it.close()
            PrinterManager.usbPrinterSocket = null
        }
    }

    companion object {
        /**
         * The same action string is used for the receiver filter and the permission intent, so
         * both must match.
         */
        const val ACTION_USB_PERMISSION = "com.android.usb.USB_PERMISSION"
    }
}
