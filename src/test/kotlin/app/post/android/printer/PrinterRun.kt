package app.post.android.printer

import android.Manifest
import android.app.ActivityManager
import android.bluetooth.BluetoothAdapter
import android.content.ComponentName
import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.post.android.AppRun
import app.post.android.R
import app.post.android.printer.list.PrinterListActivity
import app.post.android.printer.type.PrintingTypeActivity
import app.post.data.printer.PrinterInteractor
import app.post.data.printer.model.PrinterModel
import app.post.printer.manager.PrinterManager
import io.reactivex.schedulers.Schedulers
import java.time.Duration
import org.junit.After
import org.junit.Before
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubprinter.StubPrinter

/** The app with a stand-in network printer on a free port, permissions granted and a running task. */
open class PrinterRun : AppRun() {
    lateinit var printer: StubPrinter

    @Before
    fun startPrinter() {
        printer = StubPrinter().start()
        System.setProperty("printer.wifi.port", printer.port.toString())
        shadowOf(app).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN,
        )
        // isContextRunning() looks for a running task of this package.
        val task = ActivityManager.RunningTaskInfo().apply { baseActivity = ComponentName(app.packageName, "Main") }
        shadowOf(app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).setTasks(listOf(task))
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
    }

    @After
    fun stopPrinter() {
        runCatching { PrinterManager.wifiPrinterSocket?.close() }
        PrinterManager.wifiPrinterSocket = null
        PrinterManager.btPrinterSocket = null
        PrinterManager.usbPrinterSocket = null
        PrinterManager.printerOutputStream = null
        PrinterManager.printerType = ""
        printer.stop()
        System.clearProperty("printer.wifi.port")
    }

    /** Like waitUntil, also moving the main looper's clock on, for the screens' delayed Bluetooth steps. */
    fun settle(timeoutMs: Long = 10_000, done: () -> Boolean): Boolean =
        waitUntil(timeoutMs) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); done() }

    /** Opens the printer settings (the three print roles) and waits until they are listed. */
    fun openRoles(): PrintingTypeActivity {
        val roles = start(PrintingTypeActivity.getIntent(app)) as PrintingTypeActivity
        val list = roles.findViewById<RecyclerView>(R.id.rv_printing_type)
        settle { list.childCount == 3 && list.getChildAt(0).findViewById<TextView>(R.id.tv_title) != null }
        return roles
    }

    /** Opens the printers of [role] from the printer settings, and waits until their list is shown. */
    fun openRole(role: String): PrinterListActivity {
        val list = openRoles().findViewById<RecyclerView>(R.id.rv_printing_type)
        val index = listOf("bill", "checker", "shift").indexOf(role)
        list.getChildAt(index).performClick()
        val printers = start(shadowOf(app).nextStartedActivity) as PrinterListActivity
        val rows = printers.findViewById<RecyclerView>(R.id.rv_printer)
        settle { rows.childCount > 0 && rows.getChildAt(0).findViewById<View>(R.id.content) == null }
        return printers
    }

    /** Adds a Wi-Fi printer by typing [parts] of its address in the dialog of the add button. */
    fun typeAddress(activity: PrinterListActivity, parts: List<String>) {
        activity.goToAddPrinterPage("wifi")
        val dialog = ShadowDialog.getLatestDialog()
        listOf(R.id.et_ip1, R.id.et_ip2, R.id.et_ip3, R.id.et_ip4).zip(parts)
            .forEach { (id, part) -> dialog.findViewById<EditText>(id).setText(part) }
        dialog.findViewById<View>(R.id.btn_ok).performClick()
    }

    /** Adds the stand-in printer to [role] by its address and returns it as stored. */
    fun addStandIn(activity: PrinterListActivity, role: String): PrinterModel {
        typeAddress(activity, listOf("127", "0", "0", "1"))
        waitUntil { printers(role).any { it.id == "127.0.0.1" } }
        return printers(role).single { it.id == "127.0.0.1" }
    }

    /** Clicks [choice] (connect, disconnect, config, test_print, delete) in the menu of the printer [localID]. */
    fun choose(activity: PrinterListActivity, localID: String, choice: String) {
        // The list reloads after each change; a choice is made once the printer rows are back.
        val rows = activity.findViewById<RecyclerView>(R.id.rv_printer)
        settle { (0 until rows.childCount).any { rows.getChildAt(it).findViewById<View>(R.id.tv_subtitle) != null } }
        activity.goToSelectPrinter(choice, localID)
    }

    val interactor: PrinterInteractor get() = GlobalContext.get().get()

    fun printers(printingType: String): List<PrinterModel> = runCatching {
        interactor.getPrintersByPrintingType(printingType, true).subscribeOn(Schedulers.io()).blockingGet().printers
    }.getOrDefault(emptyList())
}
