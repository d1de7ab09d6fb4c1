/*
 * Two tests of the payment method screen. The first toggles rows in its list and saves, then
 * checks that the server stores one provider as enabled and QRIS as inactive. The first test seeds
 * a registered, active QRIS record on the first outlet, so turning QRIS off is a real change. The
 * second test shows two bottom sheets, recreates the activity and checks which sheet the fragment
 * manager brings back.
 */
package app.post.android.manage_shop

import android.app.Activity
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import app.post.android.AppRun
import app.post.android.R
import app.post.android.manage_shop.payment_method.PaymentMethodActivity
import app.post.android.loginOwner
import app.post.android.registerOwner
import app.post.design.R as DR
import app.post.design.disbursement_info.DisbursementInfoBottomSheet
import app.post.design.disbursement_info.entity.DisbursementInfoViewEntity
import app.post.design.info_dialog_bottom_sheet.InfoBottomSheetDialogModel
import app.post.design.info_dialog_bottom_sheet.InformationBottomSheet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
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
        // Seeded so QRIS starts registered and active.
        acc.qris[outlet] = obj("is_registered" to true, "is_active" to true, "bank_id" to "bca", "bank_account_no" to "123456", "bank_account_name" to "UJI")
        val screen: Activity = start(PaymentMethodActivity.getIntent(app))
        val rv = screen.findViewById<RecyclerView>(R.id.rv_main)
        assertTrue(texts(screen).toString(), waitUntil(20_000) { rowOf(rv, R.id.tv_name, "E-Wallet") != null })
        // The provider row below is waited for only after the category switch is turned on.
        rowOf(rv, R.id.tv_name, "E-Wallet")!!.findViewById<CompoundButton>(R.id.sc_method).isChecked = true
        assertTrue(waitUntil { rowOf(rv, R.id.tv_provider, "GoPay") != null })
        rowOf(rv, R.id.tv_provider, "GoPay")!!.findViewById<CompoundButton>(R.id.cb_provider).isChecked = true
        // The QRIS row is found by its label resource, not by a fixed string.
        rowOf(rv, R.id.tv_name, screen.getString(R.string.label_qris))!!.findViewById<CompoundButton>(R.id.sc_method).isChecked = false
        // The condition never holds, so this only lets up to half a second pass before Save is
        // tapped.
        waitUntil(500) { false }
        screen.findViewById<View>(R.id.btn_save).performClick()
        // `optionStates` is keyed by outlet, then by option key; only the checked provider's key
        // is asserted.
        assertTrue(acc.optionStates.toString(), waitUntil(20_000) { acc.optionStates[outlet]?.get("gopay") == true })
        assertTrue(acc.qris.toString(), waitUntil { !acc.qris[outlet]!!.bool("is_active") })
    }

    /** The screen's info sheets survive its rebuild: the disbursement info keeps its text, the other closes. */
    @Test
    fun infoSheetsSurviveRecreation() {
        registerOwner().also { loginOwner(it) }
        // A Robolectric controller is used so the test can recreate and later destroy the activity
        // itself.
        val screen = Robolectric.buildActivity(PaymentMethodActivity::class.java, PaymentMethodActivity.getIntent(app)).setup()
        DisbursementInfoBottomSheet(attribute = DisbursementInfoViewEntity(title = "ShopeePay", content = "Dana cair H+1"))
            .show(screen.get().supportFragmentManager, "DisbursementInfoBottomSheet")
        InformationBottomSheet(InfoBottomSheetDialogModel(title = "Ubah rekening", desc = "Belum bisa"))
            .show(screen.get().supportFragmentManager, "InformationBottomSheet")
        waitUntil(500) { false }
        // `recreate` destroys and rebuilds the activity, so fragments come back only through saved
        // state.
        screen.recreate()
        waitUntil(500) { false }
        val fm = screen.get().supportFragmentManager
        val info = (fm.findFragmentByTag("DisbursementInfoBottomSheet") as DialogFragment).requireView()
        // The restored sheet must show the same title and content it was created with.
        assertEquals("ShopeePay" to "Dana cair H+1",
            info.findViewById<TextView>(DR.id.tv_title_big).text.toString() to info.findViewById<TextView>(DR.id.tv_content).text.toString())
        // The information sheet must not be present after the rebuild.
        assertNull(fm.findFragmentByTag("InformationBottomSheet"))
        screen.pause().stop().destroy()
    }
}
