package app.post.android.manage_shop

import android.app.Activity
import android.view.View
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import app.post.android.AppRun
import app.post.android.R
import app.post.android.manage_shop.payment_method.PaymentMethodActivity
import app.post.android.loginOwner
import app.post.android.registerOwner
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.bool
import stubserver.obj

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp")
class PaymentMethodTest : AppRun() {
    /** A cashless option is enabled and QRIS disabled; the server stores both. */
    @Test
    fun enableOptionDisableQris() {
        val acc = registerOwner().also { loginOwner(it) }
        val outlet = acc.outlets.keys.first()
        acc.qris[outlet] = obj("is_registered" to true, "is_active" to true, "bank_id" to "bca", "bank_account_no" to "123456", "bank_account_name" to "UJI")
        val screen: Activity = start(PaymentMethodActivity.getIntent(app))
        val rv = screen.findViewById<RecyclerView>(R.id.rv_main)
        assertTrue(texts(screen).toString(), waitUntil(20_000) { rowOf(rv, R.id.tv_name, "E-Wallet") != null })
        rowOf(rv, R.id.tv_name, "E-Wallet")!!.findViewById<CompoundButton>(R.id.sc_method).isChecked = true
        assertTrue(waitUntil { rowOf(rv, R.id.tv_provider, "GoPay") != null })
        rowOf(rv, R.id.tv_provider, "GoPay")!!.findViewById<CompoundButton>(R.id.cb_provider).isChecked = true
        rowOf(rv, R.id.tv_name, screen.getString(R.string.label_qris))!!.findViewById<CompoundButton>(R.id.sc_method).isChecked = false
        waitUntil(500) { false }
        screen.findViewById<View>(R.id.btn_save).performClick()
        assertTrue(acc.optionStates.toString(), waitUntil(20_000) { acc.optionStates[outlet]?.get("gopay") == true })
        assertTrue(acc.qris.toString(), waitUntil { !acc.qris[outlet]!!.bool("is_active") })
    }
}
