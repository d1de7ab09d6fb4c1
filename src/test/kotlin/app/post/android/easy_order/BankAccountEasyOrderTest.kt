/*
 * Gives the logged-in account a store and a BCA bank account directly on the stub server, then
 * opens the bank account screen and waits until it shows that account's number.
 */
package app.post.android.easy_order

import android.widget.TextView
import app.post.android.AppRun
import app.post.android.R
import app.post.android.easy_order.bank_account.BankAccountEasyOrderActivity
import app.post.android.loginOwner
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.obj

@RunWith(RobolectricTestRunner::class)
class BankAccountEasyOrderTest : AppRun() {
    /** The store's disbursement account on the server is listed. */
    @Test
    fun listsBankAccounts() {
        loginOwner()
        // single() requires the login to have left exactly one account on the server.
        server.store.accounts.values.single().run {
            merchant = obj("id" to "m1", "user_id" to id, "business_name" to "Toko Uji", "url_slug" to "toko-uji")
            bankAccounts.add(obj("id" to "ba1", "user_id" to id, "bank_id" to "bca", "account_no" to "1234567890", "account_name" to "Budi"))
        }
        val screen = start(BankAccountEasyOrderActivity.getIntent(app))
        // The nullable lookup lets polling continue until the row view exists.
        assertTrue(waitUntil(20_000) { screen.findViewById<TextView?>(R.id.tv_no_rekening)?.text?.toString() == "1234567890" })
    }
}
