/*
 * Checks a manual cashless payment, bank transfer, against a stub server. The outlet's option is
 * switched on in the store, the cashless tab is selected, the transfer option is picked, and a
 * reference number is typed. The stored payment must then be paid and carry both the option id and
 * the reference.
 */
package app.post.android.payment

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.post.android.AppRun
import app.post.android.R
import app.post.android.payment.success.PaymentSuccessActivity
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PaymentCashlessTest : AppRun() {
    /** A manual cashless method (bank transfer) with a reference number is stored as the sale's payment. */
    @Test
    fun manualTransferWithReference() {
        // This switches on the transfer option for the account's only outlet, so the checkout
        // lists it.
        val account = server.store.accounts[ownerLoggedIn { it.optionStates[it.outlets.keys.single()] = mutableMapOf("transfer_bank" to true) }]!!
        val checkout = start(PaymentCheckoutActivity.getIntent(app, cartWithItem(15000.0, 2)))
        checkout.findViewById<TabLayout>(R.id.tl_payment).getTabAt(1)!!.select()
        val options = checkout.findViewById<RecyclerView>(R.id.rv_payment)
        // The label must appear at least twice before the list counts as loaded.
        assertTrue(waitUntil(20_000) { texts(options).count { it == "Transfer Bank" } >= 2 })
        // This picks the inner option list of the group that contains the label, then clicks its
        // first row.
        val inner = (0 until options.childCount).map { options.getChildAt(it).findViewById<RecyclerView>(R.id.rv_payment_options) }
            .first { texts(it).contains("Transfer Bank") }
        inner.getChildAt(0).performClick()
        checkout.findViewById<EditText>(R.id.et_reference).setText("REF-778")
        val next = checkout.findViewById<View>(R.id.btn_next)
        // The next button becomes enabled only once an option is chosen and the reference is
        // typed.
        assertTrue(waitUntil { next.isEnabled })
        next.performClick()
        assertTrue(nextScreen() is PaymentSuccessActivity)
        val payment = account.payments.values.single()
        assertEquals("paid", payment["status"].asString)
        assertEquals("REF-778", payment["method"].asJsonObject["reference_no"].asString)
        // The stored method records both the typed reference and the option id.
        assertEquals("transfer_bank", payment["method"].asJsonObject["option_id"].asString)
    }
}
