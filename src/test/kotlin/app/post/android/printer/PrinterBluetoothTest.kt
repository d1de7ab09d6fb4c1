/*
 * Covers Bluetooth printing with shadowed adapters. The first test pairs a fake device of imaging
 * class, opens the bill role and expects the device stored under its address with type bt, then
 * connects it and checks the static Bluetooth socket. The second test prints to an address with
 * nothing paired and expects the failure callback within 3 s.
 */
package app.post.android.printer

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothClass
import android.os.Parcel
import app.post.printer.manager.PrinterManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBluetoothDevice
import java.util.concurrent.CompletableFuture

@RunWith(RobolectricTestRunner::class)
class PrinterBluetoothTest : PrinterRun() {

    /** A paired printer is listed for the role, stored, and connects. */
    @Test
    fun pairedPrinterIsStoredAndConnects() {
        val device = ShadowBluetoothDevice.newInstance("00:11:22:33:44:55")
        shadowOf(device).setName("Thermal BT")
        // Builds the device class from a parcel holding one int, IMAGING or'd with 0x80.
        // setDataPosition(0) rewinds the parcel so CREATOR reads that int back.
        val imaging = Parcel.obtain().apply { writeInt(BluetoothClass.Device.Major.IMAGING or 0x80); setDataPosition(0) }
        shadowOf(device).setBluetoothClass(BluetoothClass.CREATOR.createFromParcel(imaging))
        // This device is the adapter's only bonded device.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(setOf(device))

        val list = openRole("bill")
        assertTrue(settle { printers("bill").any { it.id == "00:11:22:33:44:55" } })
        val printer = printers("bill").single()
        // The stored printer takes the type bt and the device's name.
        assertEquals("bt" to "Thermal BT", printer.printerType to printer.name)

        choose(list, printer.localID, "connect")
        assertTrue(settle { printers("bill").single().isConnected })
        // The socket is static on PrinterManager and is cleared after each test by PrinterRun.
        assertTrue(PrinterManager.btPrinterSocket!!.isConnected)
    }

    /** A stored printer that is no longer paired: the print is reported failed instead of retried without end. */
    @Test
    fun unpairedPrinterPrintFails() {
        // Only the first completion counts; CompletableFuture ignores later ones.
        val result = CompletableFuture<String>()
        PrinterManager(app).apply {
            setPrintCallback(object : PrinterManager.PrintCallback {
                override fun printSuccess() { result.complete("ok") }
                override fun printFailed(error: String) { result.complete("failed") }
            })
        }.printBTPrinter(listOf("Toko Maju\n".toByteArray()), "00:11:22:33:44:55", "bt")
        assertTrue(settle(3_000) { result.isDone })
        assertEquals("failed", result.get())
    }
}
