/*
 * Drives printing to network printers over a raw TCP socket and finds candidate printers by
 * probing the local subnet. Scans run on a searching executor and hand their hosts to the main
 * thread, which refills the shared device list and calls the bonded or available callback. connect
 * and print open the socket through connecting, which keeps the socket and its output stream in
 * PrinterManager so that later print calls reuse them. The forceTimeout flag, shared between
 * worker threads and main-thread timers, lets a delayed check report failure when a job has not
 * cleared it in time. Each public connect, print or scan first calls shutdownTask.
 */
package app.post.printer

import android.content.Context
import android.net.wifi.WifiManager
import android.os.Handler
import android.os.Looper
import android.text.format.Formatter
import app.post.printer.extension.getSubnetAddress
import app.post.printer.listener.available.AvailablePrinter
import app.post.printer.listener.available.AvailablePrinterCallback
import app.post.printer.listener.bonded.BondedPrinter
import app.post.printer.listener.bonded.BondedPrinterCallback
import app.post.printer.listener.connection.PrinterConnection
import app.post.printer.listener.connection.PrinterConnectionCallback
import app.post.printer.manager.PrinterManager
import app.post.printer.model.PrinterDevice
import com.belviria.kit.extension.isContextRunning
import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Socket
import java.util.concurrent.Executors

/**
 * One object serves three interfaces, so the three setCallback overloads differ only by parameter
 * type; each stores its callback in its own field.
 */
class WifiPrinter(private val context: Context) : BondedPrinter, AvailablePrinter, PrinterConnection {

    private var bondedPrinterCallback: BondedPrinterCallback? = null
    private var availablePrinterCallback: AvailablePrinterCallback? = null
    private var connectionCallback: PrinterConnectionCallback? = null

    private var wifiManager: WifiManager? = null
    private var subnet: String = ""
    private var selectedIpAddress: String = ""
    /**
     * Volatile because worker threads clear it while main-thread delayed checks read it; true
     * means a connect or print job is still running and has not reported a result.
     */
    @Volatile
    private var forceTimeout = false

    private val printerDevices: MutableList<PrinterDevice> = ArrayList()

    override fun print(data: List<ByteArray>, printerID: String, printerType: String) {
        // shutdownTask also stops any running scan or connect and clears printExecutor, so the
        // null check below makes a fresh pool for this job.
        shutdownTask()

        if (PrinterManager.printExecutor == null) {
            PrinterManager.printExecutor = Executors.newCachedThreadPool()
        }

        // Reconnect when another printer was last connected or another printer type was last used;
        // a first call, with no selected address and no recorded type, goes to actionPrint, which
        // connects there if no socket is open.
        if ((selectedIpAddress.isNotEmpty() && selectedIpAddress != printerID)
            || (PrinterManager.printerType.isNotEmpty() && PrinterManager.printerType != printerType)
        ) {
            if (PrinterManager.connectHandler == null) {
                PrinterManager.connectHandler = Handler(Looper.getMainLooper())
            }
            // The connect runs off the main thread; on success print is posted back to the main
            // thread with selectedIpAddress now equal to printerID. On failure connecting has
            // already reported printFailed and nothing is retried.
            PrinterManager.printExecutor?.execute {
                if (connecting(printerID, true)) {
                    PrinterManager.connectHandler?.post {
                        PrinterManager.printerType = "wifi"
                        print(data, printerID, printerType)
                    }
                }
            }
        } else {
            actionPrint(
                data,
                printerID,
                printerType
            )
        }
    }

    fun actionPrint(data: List<ByteArray>, printerID: String, printerType: String) {
        // Set before submitting so the check at the end sees a job in progress; every outcome in
        // the task clears it before reporting, which silences the delayed check.
        forceTimeout = true
        PrinterManager.printExecutor?.execute {
            try {
                if (!context.isContextRunning()) {
                    forceTimeout = false
                    connectionCallback?.printFailed("activity not running, print error")
                } else if (PrinterManager.printerOutputStream != null && PrinterManager.wifiPrinterSocket != null) {
                    forceTimeout = true
                    for (bytes in data) {
                        PrinterManager.printerOutputStream?.write(bytes)
                        PrinterManager.printerOutputStream?.flush()
                    }
                    PrinterManager.printerType = "wifi"
                    forceTimeout = false
                    connectionCallback?.printSuccess()
                } else {
                    // No open socket yet: connect, then re-enter print with the same arguments,
                    // which now finds the stream.
                    if (connecting(printerID, true)) {
                        print(data, printerID, printerType)
                    }
                }
            } catch (e: Exception) {
                forceTimeout = false
                e.printStackTrace()
                connectionCallback?.printFailed(e.message ?: "print error")
                closeSocketConnection()
            }
        }
        // If the task already cleared the flag, no timer is posted. Otherwise, after
        // DEFAULT_FORCE_TIMEOUT, the main thread reports printFailed unless the job cleared the
        // flag by then; a stopped context makes the check do nothing.
        if (forceTimeout) {
            Handler(Looper.getMainLooper()).postDelayed({
                if (!context.isContextRunning()) {
                    return@postDelayed
                }
                if (forceTimeout) {
                    forceTimeout = false
                    connectionCallback?.printFailed("force timeout, print error")
                }
            }, PrinterConst.DEFAULT_FORCE_TIMEOUT)
        }
    }

    /**
     * Opens a new socket to printerID and returns whether that worked. It never throws: a failure
     * is reported through printFailed when hasPrintCallback is true, else through
     * connectionFailed, and yields false, so callers act only on true.
     */
    private fun connecting(printerID:String, hasPrintCallback:Boolean = false): Boolean {
        return try {
            // Port 9100 is the usual raw printing port (the system property printer.wifi.port names
            // another, e.g. a stand-in printer's). The connect timeout and the read timeout are
            // both 2000 ms.
            val socketAddress = InetSocketAddress(printerID, Integer.getInteger("printer.wifi.port", PrinterConst.DEFAULT_PORT_WIFI_PRINTER))
            // The old socket is closed before the new one is made, so PrinterManager holds at most
            // one; a failed connect leaves none.
            closeSocketConnection()
            PrinterManager.wifiPrinterSocket = Socket().apply {
                soTimeout = PrinterConst.DEFAULT_SOCKET_TIMEOUT
                connect(socketAddress, PrinterConst.DEFAULT_SOCKET_TIMEOUT)
            }
            PrinterManager.printerOutputStream = PrinterManager.wifiPrinterSocket?.getOutputStream()
            // This is set only after the connection succeeds, so it names the printer of the open
            // socket.
            selectedIpAddress = printerID
            true
        } catch (e: Exception) {
            e.printStackTrace()
            // Cleared so the caller's delayed check does not report a second failure for the same
            // attempt.
            forceTimeout = false
            if (hasPrintCallback){
                connectionCallback?.printFailed(e.message ?: "print error")
            } else {
                connectionCallback?.connectionFailed(e.message ?: "connection error")
            }
            false
        }
    }

    /**
     * Connects on a background thread and reports connectionSuccess or connectionFailed; the same
     * delayed forceTimeout check as in actionPrint reports connectionFailed if neither arrives in
     * time.
     */
    override fun connect(id: String) {
        shutdownTask()

        if (PrinterManager.connectExecutor == null) {
            PrinterManager.connectExecutor = Executors.newCachedThreadPool()
        }
        forceTimeout = true
        PrinterManager.connectExecutor?.execute {
            try {
                if (!context.isContextRunning()) {
                    forceTimeout = false
                    connectionCallback?.connectionFailed("activity not running, connection error")
                } else {
                    try {
                        forceTimeout = true
                        // connecting reports its own failures, so false needs no callback here.
                        if (connecting(id)) {
                            forceTimeout = false
                            connectionCallback?.connectionSuccess()
                        }
                    } catch (e: Exception) {
                        forceTimeout = false
                        e.printStackTrace()
                        connectionCallback?.connectionFailed(e.message ?: "connection error")
                        closeSocketConnection()
                    }
                }
            } catch (e: Exception) {
                forceTimeout = false
                e.printStackTrace()
                connectionCallback?.connectionFailed(e.message ?: "connection error")
                closeSocketConnection()
            }
        }
        if (forceTimeout) {
            Handler(Looper.getMainLooper()).postDelayed({
                if (!context.isContextRunning()) {
                    return@postDelayed
                }
                if (forceTimeout) {
                    forceTimeout = false
                    connectionCallback?.connectionFailed("force timeout, connection error")
                }
            }, PrinterConst.DEFAULT_FORCE_TIMEOUT)
        }
    }

    override fun setCallback(connectionCallback: PrinterConnectionCallback) {
        this.connectionCallback = connectionCallback
    }

    override fun getPrinters(): MutableList<PrinterDevice> {
        return printerDevices
    }

    /**
     * Both scans probe the same subnet; the flag only chooses which callback receives the result.
     */
    override fun onGetBondedPrinters() {
        doScanWifi(context, true)
    }

    override fun onGetAvailablePrinters() {
        doScanWifi(context)
    }

    override fun setCallback(bondedPrinterCallback: BondedPrinterCallback) {
        this.bondedPrinterCallback = bondedPrinterCallback
    }

    override fun setCallback(availablePrinterCallback: AvailablePrinterCallback) {
        this.availablePrinterCallback = availablePrinterCallback
    }

    private fun doScanWifi(context: Context, isBondedPrinter: Boolean = false) {
        shutdownTask()
        // getPrinters returns this same list. Only the main thread touches it: it is emptied here
        // and refilled with this scan's hosts in the result post below.
        printerDevices.clear()

        if (PrinterManager.searchingExecutor == null) {
            PrinterManager.searchingExecutor = Executors.newCachedThreadPool()
        }
        if (PrinterManager.searchingHandler == null) {
            PrinterManager.searchingHandler = Handler(Looper.getMainLooper())
        }

        // The scan range comes from the gateway in the current DHCP info; if that info is null,
        // subnet keeps its value from any earlier scan.
        wifiManager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        wifiManager?.dhcpInfo?.let {
            subnet = getSubnetAddress(it.gateway)
        }

        PrinterManager.searchingExecutor?.execute {
            // Each scan collects into its own list, so an earlier scan still probing cannot add to
            // this one's.
            val devices = ArrayList<PrinterDevice>()
            try {
                // With the context not running, the main-thread post below reports the empty list.
                if (context.isContextRunning()) {
                    // Probes hosts 2 through 254 one after another, so 253 probes, each waiting up
                    // to DEFAULT_TIMEOUT_IP_ADDRESS, before the result is posted; testIp is subnet
                    // followed by a dot and the host number.
                    for (i in 2 until 255) {
                        val testIp = "$subnet.$i"
                        // getByName on a literal address does no name lookup; an exception here or
                        // in isReachable ends the loop, keeping the hosts found so far.
                        val address = InetAddress.getByName(testIp)
                        val reachable = address.isReachable(PrinterConst.DEFAULT_TIMEOUT_IP_ADDRESS)
                        var selfIP = ""
                        // The device's own address is read on each pass and compared, so this
                        // device is not listed even when it answers.
                        wifiManager?.connectionInfo?.let {
                            selfIP = Formatter.formatIpAddress(it.ipAddress)
                        }
                        if (!testIp.equals(selfIP) && reachable) {
                            // Each found host is listed with type wifi and its address as both
                            // remaining fields.
                            devices.add(PrinterDevice("wifi", testIp, testIp))
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // The result is always posted to the main thread, even after an exception or an
            // inactive context, so callbackCheck runs once for one scan.
            PrinterManager.searchingHandler?.post {
                printerDevices.clear()
                printerDevices.addAll(devices)
                // Both branches call callbackCheck the same way, so the callback fires whether or
                // not the context is running.
                if (!context.isContextRunning()) {
                    callbackCheck(isBondedPrinter)
                    return@post
                }
                callbackCheck(isBondedPrinter)
            }
        }
    }

    /**
     * Hands the shared printerDevices list itself to the chosen callback; only the bonded callback
     * also gets the wifi type label.
     */
    private fun callbackCheck(isBondedPrinter: Boolean) {
        if (isBondedPrinter) {
            bondedPrinterCallback?.onBondedPrintersFound(printerDevices, "wifi")
        } else {
            availablePrinterCallback?.onAvailablePrintersFound(printerDevices)
        }
    }

    /**
     * Stops each executor with shutdownNow, which interrupts running tasks, and clears its field
     * so the next caller creates a new pool. The else branch runs every time, since a null field
     * makes the isShutdown check null rather than true. The searching handler then drops any scan
     * result not yet delivered.
     */
    private fun shutdownTask() {
        if (PrinterManager.searchingExecutor == null && PrinterManager.searchingExecutor?.isShutdown == true) {
        } else {
            PrinterManager.searchingExecutor?.shutdownNow()
            PrinterManager.searchingExecutor = null
        }

        if (PrinterManager.connectExecutor == null && PrinterManager.connectExecutor?.isShutdown == true) {
        } else {
            PrinterManager.connectExecutor?.shutdownNow()
            PrinterManager.connectExecutor = null
        }

        if (PrinterManager.printExecutor == null && PrinterManager.printExecutor?.isShutdown == true) {
        } else {
            PrinterManager.printExecutor?.shutdownNow()
            PrinterManager.printExecutor = null
        }

        if (PrinterManager.searchingHandler != null) {
            PrinterManager.searchingHandler?.removeCallbacksAndMessages(null)
        }
    }

    /**
     * The socket is closed before the stream, and an IOException from the stream's flush is
     * ignored; with both fields nulled, the next print or connect opens a new socket.
     */
    private fun closeSocketConnection() {
        if (PrinterManager.wifiPrinterSocket != null) {
            PrinterManager.wifiPrinterSocket?.close()
            PrinterManager.wifiPrinterSocket = null
        }
        if (PrinterManager.printerOutputStream != null) {
            try {
                PrinterManager.printerOutputStream?.flush()
            } catch (ignore: IOException) {
            }
            PrinterManager.printerOutputStream?.close()
            PrinterManager.printerOutputStream = null
        }
    }
}
