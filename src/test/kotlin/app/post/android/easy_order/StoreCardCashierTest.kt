/*
 * Logs in an owner, gives the account a merchant with a URL slug, and raises Home's store card
 * through its ViewModel. The card is found as a dialog fragment by its tag. The test taps its link
 * and reads the view intent that was started, then turns on its online-order switch and polls the
 * server's merchant record.
 */
package app.post.android.easy_order

import android.content.Intent
import android.view.View
import android.widget.CompoundButton
import androidx.fragment.app.DialogFragment
import app.post.android.AppRun
import app.post.android.R
import app.post.android.home.HomeActivity
import app.post.android.home.HomeViewModel
import app.post.android.loginOwner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.obj

@RunWith(RobolectricTestRunner::class)
class StoreCardCashierTest : AppRun() {
    /**
     * The store card over the cashier shows the store link, opens it, and saves the online-order switch.
     * Nothing in the app calls onClickEasyOrder(false), the card's trigger, so the test calls it.
     */
    @Test
    fun storeCardOpensLinkAndTogglesOnlineOrder() {
        val home = loginOwner() as HomeActivity
        val acc = server.store.accounts.values.single()
        // The slug "toko-uji" set here is what ends the link checked below.
        acc.merchant = obj("id" to "m1", "user_id" to acc.id, "business_name" to "Toko Uji", "url_slug" to "toko-uji")
        // Koin's getViewModel on the activity gives the ViewModel held for this Home screen, so
        // the call reaches the card shown over it.
        home.getViewModel<HomeViewModel>().onClickEasyOrder(false)
        var card: DialogFragment? = null
        // The fragment existing is not enough: its view must be created before the card's widgets
        // can be found.
        assertTrue(waitUntil(20_000) {
            (home.supportFragmentManager.findFragmentByTag("EasyOrderPreviewBottomSheet") as DialogFragment?)?.also { card = it }?.view != null
        })
        val view = card!!.requireView()
        view.findViewById<View>(R.id.tv_link).performClick()
        // generateSequence pulls started intents until the queue returns null, so it drains the
        // queue; last throws if no ACTION_VIEW intent was started.
        val opened = generateSequence { shadowOf(app).nextStartedActivity }.last { it.action == Intent.ACTION_VIEW }
        assertEquals("https://catalog.shop.example/toko-uji", opened.dataString)
        // Here the switch is set without marking it pressed, unlike the other switches in these
        // tests.
        view.findViewById<CompoundButton>(R.id.sw_toggle_online_order).isChecked = true
        assertTrue(waitUntil(20_000) { acc.merchant!!.get("online_toggle")?.asBoolean == true })
    }
}
