package app.post.android.printer

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PrinterRemoveTest : PrinterRun() {

    /** A stored printer is connected, disconnected, then removed from its role. */
    @Test
    fun connectDisconnectAndRemove() {
        val list = openRole("shift")
        val printer = addStandIn(list, "shift")
        choose(list, printer.localID, "connect")
        assertTrue(settle { printers("shift").single().isConnected })
        choose(list, printer.localID, "disconnect")
        assertTrue(settle { !printers("shift").single().isConnected })
        choose(list, printer.localID, "delete")
        assertTrue(settle { printers("shift").isEmpty() })
        // The deleted printer must not be left under another role.
        assertFalse(printers("bill").any { it.localID == printer.localID })
    }
}
