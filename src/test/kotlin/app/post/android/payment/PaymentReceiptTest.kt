/*
 * Checks that the success screen sends the digital receipt to a phone number through the stub
 * server. A cash sale is made, a too-short number must keep the send button off, and a full number
 * turns it on. The server's log must then hold one entry for this order with the typed number.
 */
package app.post.android.payment

import android.view.View
import android.widget.EditText
import app.post.android.AppRun
import app.post.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PaymentReceiptTest : AppRun() {
    /** On the success screen the digital receipt goes by WhatsApp; the server records it; a bad number can't be sent. */
    @Test
    fun receiptIsSentByWhatsApp() {
        val account = server.store.accounts[ownerLoggedIn()]!!
        val success = paidInCash(15000.0, 2)
        val phone = success.findViewById<EditText>(R.id.et_phone)
        val send = success.findViewById<View>(R.id.tv_send_phone)
        // A three-second pause lets the success screen settle before typing.
        waitUntil(3_000) { false }
        // A two-digit number is too short to send.
        phone.setText("12")
        assertTrue(waitUntil { !send.isEnabled })
        phone.setText("081298765432")
        assertTrue(waitUntil { send.isEnabled })
        send.performClick()
        // The server's log is read under the store lock while its thread may still be writing.
        assertTrue(waitUntil(20_000) { synchronized(server.store) { account.log.any { it["kind"].asString == "receipt-whatsapp" } } })
        val sent = account.log.single { it["kind"].asString == "receipt-whatsapp" }
        assertEquals(account.orders.values.single()["id"].asString, sent["order_id"].asString)
        // The number is stored exactly as typed, leading zero included.
        assertEquals("081298765432", sent["body"].asJsonObject["phone"].asString)
    }
}
