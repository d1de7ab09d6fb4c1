package app.post.android.manage_shop

import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.post.android.AppRun
import app.post.android.R
import app.post.android.manage_shop.extra_charge.TaxAndServiceChargeActivity
import app.post.android.loginOwner
import app.post.android.registerOwner
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.bool
import stubserver.num
import stubserver.objs
import stubserver.str

@RunWith(RobolectricTestRunner::class)
class TaxTest : AppRun() {
    /** Job 59: set tax and service charge; the server stores them. */
    @Test
    fun setTaxAndServiceCharge() {
        val acc = registerOwner().also { loginOwner(it) }
        val screen = start(TaxAndServiceChargeActivity.getIntent(app))
        val rv = screen.findViewById<RecyclerView>(R.id.rv_main)
        fun row(name: String) = (0 until rv.childCount).map { rv.getChildAt(it) }
            .firstOrNull { it.findViewById<TextView>(R.id.tv_name)?.text == name }
        assertTrue(texts(screen).toString(), waitUntil { row("Pajak") != null && row("Biaya Layanan") != null })
        for ((name, value) in listOf("Pajak" to "10", "Biaya Layanan" to "5")) {
            row(name)!!.findViewById<CompoundButton>(R.id.sc_method).isChecked = true
            row(name)!!.findViewById<TextView>(R.id.et_tax_value).text = value
        }
        waitUntil(1_000) { false }
        screen.findViewById<View>(R.id.btn_save).performClick()
        fun charge(id: String) = acc.charges.objs("charges").first { it.str("id") == id }
        assertTrue(acc.charges.toString(), waitUntil {
            charge("tax").num("value") == 10.0 && charge("tax").bool("is_active") &&
                charge("service_charge").num("value") == 5.0 && charge("service_charge").bool("is_active")
        })
    }
}
