package app.post.android.subscription

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.post.android.AppRun
import app.post.android.R
import app.post.android.follow
import app.post.android.loginOwner
import app.post.android.subscription.history.detail.SubsHistoryDetailActivity
import app.post.android.subscription.payment.SubsPaymentActivity
import app.post.android.subscription.subs_form.SubsFormActivity
import app.post.data.core.config.DEFAULT_INITIAL_VALUE
import app.post.data.core.config.KEY
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SubscriptionTest : AppRun() {
    /**
     * Plan form → payment channel → submit: the invoice waits for payment, the tier stays free.
     * (For a free-tier owner Home's button shows the plan dialog; the form is opened from Settings.)
     */
    @Test
    fun subscribeLeavesInvoiceUnpaid() {
        loginOwner()
        val form = start(SubsFormActivity.getIntent(app))
        val list = form.findViewById<RecyclerView>(R.id.rv_subs_form)
        // The button does nothing until the packages have loaded and a plan is chosen.
        waitUntil(20_000) { !list.findViewById<TextView?>(R.id.tv_month_label)?.text.isNullOrEmpty() }
        list.findViewById<View>(R.id.btn_subs).performClick()
        val pay = follow(SubsPaymentActivity::class.java)
        var option: View? = null
        waitUntil(20_000) { (pay.findViewById<ViewGroup?>(R.id.rv_payment_options)?.getChildAt(0)).also { option = it } != null }
        option!!.performClick()
        waitUntil { pay.findViewById<View>(R.id.btn_continue).isEnabled }
        pay.findViewById<View>(R.id.btn_continue).performClick()
        val acc = server.store.accounts.values.single()
        assertTrue(waitUntil(20_000) { acc.subscriptions.list().isNotEmpty() })
        assertEquals("waiting_payment", acc.subscriptions.list().single().get("status").asString)
        assertEquals("lite", acc.plan)
    }

    /** The suggested coupon takes the server's terms: HEMAT12 is 10 % off the 12-month plan (Rp999.000). */
    @Test
    fun suggestedCouponUsesServerDiscount() {
        loginOwner()
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(DEFAULT_INITIAL_VALUE + (KEY.SHOW_VOUCHER to true) + (KEY.VOUCHER_COUPON_NAME to "HEMAT12"))
        val form = start(SubsFormActivity.getIntent(app))
        val list = form.findViewById<RecyclerView>(R.id.rv_subs_form)
        waitUntil(20_000) { !list.findViewById<TextView?>(R.id.tv_month_label)?.text.isNullOrEmpty() }
        list.findViewById<View>(R.id.tv_label_save_voucher).performClick()
        val total = { list.findViewById<TextView?>(R.id.tv_total_efficient)?.text.toString() }
        assertTrue(total(), waitUntil(20_000) { total() == "Rp899.100" })
    }
}
