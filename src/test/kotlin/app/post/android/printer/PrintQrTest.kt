package app.post.android.printer

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.post.android.R
import app.post.android.payment.checkoutWith
import app.post.android.payment.ownerLoggedIn
import app.post.android.payment.tab.cashless.qris.QrisPaymentActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PrintQrTest : PrinterRun() {
    /** The QRIS payment screen's print button sends the QR bill to the bill printer. */
    @Test
    fun qrisScreenPrintsQr() {
        // The sole outlet's QRIS is registered and active, so the QRIS method can be used.
        val account = server.store.accounts[ownerLoggedIn { it.qris[it.outlets.keys.single()] = stubserver.obj("is_registered" to true, "is_active" to true) }]!!
        connectStandIn("bill")
        val qris = checkoutWith("qris")
        assertTrue(qris is QrisPaymentActivity)
        assertTrue(waitUntil(20_000) { synchronized(server.store) { account.qrPayments.isNotEmpty() } })
        val list = qris.findViewById<RecyclerView>(R.id.rv_barcode)
        // Looks through the rows currently laid out, and returns null when none has a print button
        // yet.
        fun print() = (0 until list.childCount).firstNotNullOfOrNull { list.getChildAt(it).findViewById<View>(R.id.btn_print) }
        assertTrue(waitUntil(20_000) { print()?.isShown == true })
        // Moves the main looper's clock on 2 seconds before the click.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        print()!!.performClick()
        // 30.000 is the sum of 30000 as printed.
        assertTrue(received, printed("Total Tagihan", "30.000", "satu kali"))
        // The QR itself travels as the printer's QR command data: the code the server made for the payment.
        val code = synchronized(server.store) { account.qrPayments.values.single()["qr_string"].asString }
        // ISO-8859-1 maps each byte to one char, so the ASCII QR string can be found among the
        // command bytes.
        assertTrue(printer.jobs.any { code in String(it.bytes, Charsets.ISO_8859_1) })
    }
}
