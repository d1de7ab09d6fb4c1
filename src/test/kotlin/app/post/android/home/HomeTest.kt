/*
 * Exercises the Home shell of a logged-in owner. Each test starts through startHome, can seed the
 * stub server account first, and then acts on Home's drawer, toolbar or dialogs. It waits for the
 * UI or for Session to reflect the result. Small helpers find drawer rows, search view trees for
 * text, and pick out the coach mark bubble from the window's top overlay. The tall screen
 * qualifier gives lists room to lay out more rows at once.
 */
package app.post.android.home

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import app.post.android.AppRun
import app.post.android.R
import app.post.android.home.coacmark.CoachMarkUtil
import app.post.android.manage_shop.device.outlet.DeviceOutletActivity
import app.post.android.subscription.subs_form.SubsFormActivity
import app.post.android.user.tapText
import app.post.data.core.session.Session
import app.post.data.core.shared_pref.CoachmarkPref
import app.post.design.dialog.OnBoardingDialog
import app.post.data.manage_shop.outlet.model.OutletModel
import app.post.design.subscription.SubscriptionDialog
import im.crisp.client.ChatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.fmtInstant
import stubserver.obj
import java.time.Duration
import java.time.Instant

/** The Home shell of a logged-in owner. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp")
class HomeTest : AppRun() {

    /**
     * A getter, so Session is fetched from Koin on every access rather than held from
     * construction.
     */
    private val session get() = GlobalContext.get().get<Session>()

    private fun HomeActivity.drawer() = findViewById<RecyclerView>(R.id.rv_menu_drawer)

    /**
     * Null when no bound drawer row carries the tag yet, which callers poll for.
     */
    private fun HomeActivity.drawerRow(tag: String): View? = drawer().findViewWithTag(tag)

    /**
     * Matches substrings and walks every descendant; views that are neither TextView nor ViewGroup
     * never match.
     */
    private fun View.hasText(text: String): Boolean = when (this) {
        is TextView -> this.text.toString().contains(text)
        is ViewGroup -> (0 until childCount).any { getChildAt(it).hasText(text) }
        else -> false
    }

    @Test
    fun switchOutlet() {
        var second = ""
        // The setUp lambda captures the new outlet's id from the stub server, so the test can
        // later compare it with the session.
        val home = startHome { second = it.outlets.add(obj("id" to "outlet-2", "name" to "Cabang Dua")).get("id").asString }
        // The first drawer row shows the active outlet, so it starts with the registered outlet's
        // name.
        assertTrue(waitUntil { home.drawer().findViewHolderForAdapterPosition(0)?.itemView?.hasText("Toko Uji") == true })
        home.drawer().findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Takes the picker launch off the shadow's queue; the picker itself is not run, and its
        // result is faked below.
        val picker = shadowOf(home).nextStartedActivityForResult
        assertEquals(DeviceOutletActivity::class.java.name, picker.intent.component!!.className)
        // Returns the second outlet as the picker's RESULT_OUTLET, as if the user had chosen it.
        shadowOf(home).receiveResult(picker.intent, Activity.RESULT_OK,
            Intent().putExtra("RESULT_OUTLET", OutletModel(id = second, name = "Cabang Dua")))
        assertTrue(waitUntil { home.drawer().findViewHolderForAdapterPosition(0)?.itemView?.hasText("Cabang Dua") == true })
        // The choice must reach Session as well as the drawer label.
        assertEquals(second, session.outletID)
    }

    /** On lite: the picker leaves only the active outlet open; the other is locked and its tap offers the subscription. */
    @Test
    fun liteOwnerFindsOtherOutletLocked() {
        val home = startHome { it.outlets.add(obj("id" to "outlet-2", "name" to "Cabang Dua")) }
        assertTrue(waitUntil { home.drawer().findViewHolderForAdapterPosition(0)?.itemView?.hasText("Toko Uji") == true })
        home.drawer().findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Unlike switchOutlet, the picker is really started here, so its own list and lock icons
        // are exercised.
        val picker = start(shadowOf(home).nextStartedActivityForResult.intent)
        val rows = picker.findViewById<RecyclerView>(R.id.rv_outlet)
        // Only rows that are attached to the RecyclerView are searched, so a row that is scrolled
        // out of view yields null.
        fun row(name: String) = (0 until rows.childCount).map { rows.getChildAt(it) }.firstOrNull { it.hasText(name) }
        fun locked(name: String) = row(name)!!.findViewById<View>(R.id.iv_lock_icon).visibility == View.VISIBLE
        // Both rows must exist before the lock state is read; the other outlet's lock icon shows.
        assertTrue(waitUntil(20_000) { row("Toko Uji") != null && row("Cabang Dua") != null && locked("Cabang Dua") })
        assertFalse(locked("Toko Uji"))
        row("Cabang Dua")!!.performClick()
        assertTrue(waitUntil(20_000) { ShadowDialog.getLatestDialog() is SubscriptionDialog })
        // A tap on a locked outlet offers the subscription dialog and leaves the picker open.
        assertFalse(picker.isFinishing)
    }

    @Test
    fun syncNowBringsServerChanges() {
        var account: stubserver.Account? = null
        val home = startHome { account = it }
        // The change is made on the server after login, so only the sync can bring it into
        // Session.
        account!!.user.addProperty("business_name", "Toko Baru")
        home.findViewById<View>(R.id.iv_sync_now).performClick()
        assertTrue(waitUntil(20_000) { session.businessName == "Toko Baru" })
    }

    @Test
    fun helpOpensLiveChat() {
        val home = startHome()
        assertTrue(waitUntil { home.drawerRow("HELP") != null })
        home.drawerRow("HELP")!!.performClick()
        // peek leaves the intent queued, so the wait can re-check without consuming it.
        assertTrue(waitUntil { shadowOf(app).peekNextStartedActivity()?.component?.className == ChatActivity::class.java.name })
    }

    @Test
    fun premiumOwnerSeesBannerAndSubscribeOpensForm() {
        val home = startHome {
            // Plan started 20 days ago (86400 s a day) and ends in 5 days, so it is active when
            // Home loads.
            it.plan = "premium"; it.planStart = fmtInstant(Instant.now().minusSeconds(86400L * 20))
            it.planEnd = fmtInstant(Instant.now().plusSeconds(86400L * 5))
        }
        val info = home.findViewById<TextView>(R.id.tv_subs_info)
        assertTrue(waitUntil { info.text.contains("Paket Premium") })
        // The subscribe button is labelled for a premium owner.
        assertEquals(home.getString(R.string.label_subs_premium), home.findViewById<TextView>(R.id.btn_subs).text.toString())
        home.findViewById<View>(R.id.btn_subs).performClick()
        assertTrue(waitUntil { shadowOf(app).peekNextStartedActivity()?.component?.className == SubsFormActivity::class.java.name })
    }

    @Test
    fun coachMarkTourThenSubscriptionAlert() {
        CoachMarkUtil.showcase = MutableLiveData() // as in a fresh process: no tour has run
        val home = startHome {
            it.plan = "premium"; it.planEnd = fmtInstant(Instant.now().plusSeconds(86400L * 3))
        }
        // The catalog tab's first list starts the tour (hamburger, report, product, shop); a tap on
        // each bubble moves on, and its end brings the subscription alert.
        assertTrue(waitUntil { home.findViewById<View>(R.id.ll_catalog) != null })
        home.findViewById<View>(R.id.ll_catalog).performClick()
        assertTrue(waitUntil { CoachMarkUtil.showcase.value != null && bubble(home) != null })
        // Each poll taps the current bubble once and then checks the latest dialog, so the tour
        // moves one step per poll until the subscription alert appears; 30 s covers every step.
        assertTrue(waitUntil(30_000) {
            bubble(home)?.performClick()
            ShadowDialog.getLatestDialog()?.window?.decorView?.hasText("7 hari") == true
        })
    }

    /** Settings' menu guide row shows the onboarding video dialog; its button closes it. */
    @Test
    fun dashboardMenuShowsOnboardingDialog() {
        val home = startHome()
        assertTrue(waitUntil(20_000) { home.drawer().findViewById<View>(R.id.tv_drawer_account_name) != null })
        // Advances the paused main looper's clock by 2 s and runs the tasks due in that span
        // before the tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // The account name row in the drawer leads to the settings menu where the guide row is.
        home.drawer().findViewById<View>(R.id.tv_drawer_account_name).performClick()
        tapText(home, home.getString(R.string.label_dashboard_menu))
        assertTrue(waitUntil { (ShadowDialog.getLatestDialog() as? OnBoardingDialog)?.isShowing == true })
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.window!!.decorView.hasText("dashboard.sample.example"))
        // Showing the dialog also records in CoachmarkPref that the onboarding video was shown.
        assertTrue(GlobalContext.get().get<CoachmarkPref>().getIsShownOnboardingVideo())
        dialog.findViewById<View>(R.id.btn_ok).performClick()
        // The OK button must dismiss the dialog, not merely hide its content.
        assertTrue(waitUntil { !dialog.isShowing })
    }

    /** The coach mark's bubble (the stand-in's overlay on the window: dim, target, bubble). */
    private fun bubble(home: HomeActivity): View? {
        // The overlay is taken as the decor view's last child, the one drawn on top.
        val root = home.window.decorView as ViewGroup
        val overlay = root.getChildAt(root.childCount - 1) as? ViewGroup ?: return null
        // Only a FrameLayout with exactly two children counts, and the bubble is its second child
        // when that child is a LinearLayout; anything else yields null, so callers keep polling.
        return if (overlay is FrameLayout && overlay.childCount == 2) overlay.getChildAt(1) as? LinearLayout else null
    }
}
