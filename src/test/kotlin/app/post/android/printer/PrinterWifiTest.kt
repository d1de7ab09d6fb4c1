package app.post.android.printer

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.post.android.R
import app.post.android.printer.add.wifi.PrinterWifiSearchActivity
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

    /** A search that finds no printer lists its steps numbered from 1. */
    @Test
    fun emptySearchNumbersItsSteps() {
        val search = start(PrinterWifiSearchActivity.getIntent(app, "bill")) as PrinterWifiSearchActivity
        search.printerAvailableFound(emptyList())
        val steps = {
            search.findViewById<RecyclerView>(R.id.rv_wifi_info)
                ?.let { rv -> (0 until rv.childCount).map { rv.getChildAt(it).findViewById<TextView>(R.id.tv_title).text.toString() } }
        }
        assertTrue(steps().toString(), settle { steps() == listOf("1.", "2.", "3.") })
    }
}
