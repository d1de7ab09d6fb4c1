package app.post.android.printer

import app.post.printer.manager.PrinterManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PrinterWifiTest : PrinterRun() {

    /** A typed address of the stand-in printer is connected and stored for the role. */
    @Test
    fun typedAddressIsConnectedAndStored() {
        val stored = addStandIn(openRole("bill"), "bill")
        assertEquals("wifi", stored.printerType)
        assertEquals(listOf(stored), printers("bill"))
        assertTrue(PrinterManager.wifiPrinterSocket!!.isConnected)
    }

    /** A malformed address fails to connect (the code has no format check) and nothing is stored. */
    @Test
    fun malformedAddressIsNotStored() {
        typeAddress(openRole("bill"), listOf("127", "0", "0", ""))
        waitUntil(3_000) { false }
        assertTrue(printers("bill").isEmpty())
    }
}
