package app.post.printer

import android.app.Application
import org.robolectric.annotation.Config
import android.app.ActivityManager
import android.content.ComponentName
import android.content.Context
import android.os.Looper
import app.post.printer.PrinterCommands.TEXT_ALIGN_CENTER
import app.post.printer.PrinterCommands.TEXT_WEIGHT_BOLD
import app.post.printer.formatter.ReceiptFormatter
import app.post.printer.manager.PrinterManager
import org.junit.After
import org.junit.Assert.assertEquals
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

    @Test
    fun receiptReachesWifiPrinter() {
        System.setProperty("printer.wifi.port", printer.port.toString())
        val context: Context = RuntimeEnvironment.getApplication()
        // isContextRunning looks for the app among the running tasks
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        shadowOf(am).setTasks(listOf(ActivityManager.RunningTaskInfo().apply {
            baseActivity = ComponentName(context.packageName, "Main")
        }))
        val receipt = ReceiptFormatter(32).apply {
            text("Toko Maju", TEXT_ALIGN_CENTER)
            divider('-')
            menuItem("Nasi Goreng x2", "30.000")
            menuItem("Es Teh x3", "15.000")
            menuItem("Total", "45.000", lineStyle = TEXT_WEIGHT_BOLD)
            feed()
            cutPaper()
        }.newParser()

        val result = CompletableFuture<String>()
        val manager = PrinterManager(context)
        manager.setPrintCallback(object : PrinterManager.PrintCallback {
            override fun printSuccess() { result.complete("ok") }
            override fun printFailed(error: String) { result.complete(error) }
        })
        manager.printWifiPrinter(receipt, "127.0.0.1", "wifi")
        // after another printer type the reconnect goes through the main looper
        val end = System.currentTimeMillis() + 10_000
        while (!result.isDone && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        assertEquals("ok", result.getNow("timeout"))
        val lines = printer.awaitJobs(1).single().text.lines()
        assertEquals("Toko Maju", lines[0].trim())
        assertTrue(lines.contains("Nasi Goreng x2            30.000"))
        assertTrue(lines.contains("Es Teh x3                 15.000"))
        assertTrue(lines.contains("Total                     45.000"))
    }
}
