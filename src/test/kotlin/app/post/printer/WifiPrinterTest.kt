package app.post.printer

import android.app.Application
import org.robolectric.annotation.Config
import android.app.ActivityManager
import android.content.ComponentName
import android.content.Context
import android.net.DhcpInfo
import android.net.wifi.WifiManager
import android.os.Looper
import app.post.printer.PrinterCommands.TEXT_ALIGN_CENTER
import app.post.printer.PrinterCommands.TEXT_WEIGHT_BOLD
import app.post.printer.formatter.ReceiptFormatter
import app.post.printer.manager.PrinterManager
import app.post.printer.model.PrinterDevice
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubprinter.StubPrinter
import java.util.concurrent.CompletableFuture

@RunWith(RobolectricTestRunner::class)
// a library's test: the plain Application, not the app's MainApplication
@Config(application = Application::class)
class WifiPrinterTest {
    private val printer = StubPrinter().start()

    @After
    fun tearDown() {
        PrinterManager.wifiPrinterSocket?.close()
        PrinterManager.wifiPrinterSocket = null
        PrinterManager.printerOutputStream = null
        PrinterManager.printerType = ""
        System.clearProperty("printer.wifi.port")
        printer.stop()
    }

    private val context: Context = RuntimeEnvironment.getApplication()

    /** Prints [receipt] to the Wi-Fi printer at [ip] and waits for the result: "ok", the error, or "timeout". */
    private fun PrinterManager.printAndWait(receipt: List<ByteArray>, ip: String): String {
        val result = CompletableFuture<String>()
        setPrintCallback(object : PrinterManager.PrintCallback {
            override fun printSuccess() { result.complete("ok") }
            override fun printFailed(error: String) { result.complete(error) }
        })
        printWifiPrinter(receipt, ip, "wifi")
        // after another printer type the reconnect goes through the main looper
        val end = System.currentTimeMillis() + 10_000
        while (!result.isDone && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return result.getNow("timeout")
    }

    @Before
    fun appRunning() {
        System.setProperty("printer.wifi.port", printer.port.toString())
        // isContextRunning looks for the app among the running tasks
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        shadowOf(am).setTasks(listOf(ActivityManager.RunningTaskInfo().apply {
            baseActivity = ComponentName(context.packageName, "Main")
        }))
    }

    @Test
    fun receiptReachesWifiPrinter() {
        val receipt = ReceiptFormatter(32).apply {
            text("Toko Maju", TEXT_ALIGN_CENTER)
            divider('-')
            menuItem("Nasi Goreng x2", "30.000")
            menuItem("Es Teh x3", "15.000")
            menuItem("Total", "45.000", lineStyle = TEXT_WEIGHT_BOLD)
            feed()
            cutPaper()
        }.newParser()

        assertEquals("ok", PrinterManager(context).printAndWait(receipt, "127.0.0.1"))
        val lines = printer.awaitJobs(1).single().text.lines()
        assertEquals("Toko Maju", lines[0].trim())
        assertTrue(lines.contains("Nasi Goreng x2            30.000"))
        assertTrue(lines.contains("Es Teh x3                 15.000"))
        assertTrue(lines.contains("Total                     45.000"))
    }

    /** A second printer that is off: printing to it fails each time, and never goes to the printer still connected. */
    @Test
    fun printerThatIsOffIsNotServedByTheConnectedOne() {
        val manager = PrinterManager(context)
        val receipt = ReceiptFormatter(32).apply { text("Toko Maju", TEXT_ALIGN_CENTER) }.newParser()
        assertEquals("ok", manager.printAndWait(receipt, "127.0.0.1"))
        // nothing listens on this loopback address
        assertNotEquals("ok", manager.printAndWait(receipt, "127.0.0.3"))
        assertNotEquals("ok", manager.printAndWait(receipt, "127.0.0.3"))
        assertEquals(1, printer.awaitJobs(1).size)
    }

    /** A search started again while the first is still probing lists each host once, as one search finds them. */
    @Test
    fun searchStartedAgainListsEachHostOnce() {
        // a gateway on loopback, where every host 127.0.0.2 to .254 answers
        val wifi = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        shadowOf(wifi).setDhcpInfo(DhcpInfo().apply { gateway = 0x0100007f })
        val found = mutableListOf<List<String>>()
        val manager = PrinterManager(context)
        manager.setAvailableCallback(object : PrinterManager.AvailableCallback {
            override fun printerAvailableFound(printerDevices: List<PrinterDevice>) {
                found.add(printerDevices.map { it.deviceID })
            }
        })
        manager.onGetWifiAvailablePrinters()
        manager.onGetWifiAvailablePrinters()
        // the first search still reports when it ends, then the second
        val end = System.currentTimeMillis() + 30_000
        while (found.size < 2 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals((2..254).map { "127.0.0.$it" }, found.last())
    }
}
