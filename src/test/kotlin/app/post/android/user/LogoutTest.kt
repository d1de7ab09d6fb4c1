/*
 * Checks the three ways out of a session: staff from the drawer, the owner from settings, and a
 * cashier with an open shift. The first two confirm in a dialog and must land on onboarding with
 * the session cleared. A cashier with a shift is sent to end the shift instead and stays logged
 * in.
 */
package app.post.android.user

import app.post.android.AppRun
import app.post.android.home.HomeActivity
import app.post.android.onboarding.OnBoardingActivity
import app.post.android.shift.end.ShiftEndActivity
import app.post.android.user.login.owner_staff.select_outlet.LoginSelectOutletActivity
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")  // tall enough for the whole drawer menu
class LogoutTest : AppRun() {

    /** Staff logs out from the drawer → back to onboarding, session cleared. */
    @Test
    fun staffLogsOutFromDrawer() {
        seedStaff(seedOwner())
        logIn(openLogin(), "staf@toko.id", "stafpass1")
        nextOf(LoginSelectOutletActivity::class.java)
        val home = nextOf(HomeActivity::class.java)
        assertTrue(session().isLoggedIn)
        // Tapping the drawer item opens a confirmation, and KELUAR confirms it.
        tapText(home, "Log out")
        tapDialog("KELUAR")
        nextOf(OnBoardingActivity::class.java)
        assertFalse(session().isLoggedIn)
        // Logout also empties the stored access token.
        assertEquals("", session().accessToken)
    }

    /** The owner logs out from settings → back to onboarding, session cleared. */
    @Test
    fun ownerLogsOutFromSettings() {
        seedOwner()
        logIn(openLogin(), "081234567890", "rahasia123")
        val home = nextOf(HomeActivity::class.java)
        // Settings are reached by tapping the text "Toko Maju", which is where "Keluar Akun"
        // appears.
        tapText(home, "Toko Maju")
        tapText(home, "Keluar Akun")
        tapDialog("KELUAR")
        nextOf(OnBoardingActivity::class.java)
        assertFalse(session().isLoggedIn)
    }

    /** A cashier with an open shift goes to end it first. */
    @Test
    fun cashierWithOpenShiftEndsItFirst() {
        val owner = seedOwner()
        val device = seedDeviceAndCashier(owner)
        owner.shiftSetting = JsonObject().apply {
            addProperty("device_id", device.get("id").asString); addProperty("is_auto", true); addProperty("initial_cash", 50000)
        }
        cashierPin("123456")
        val home = nextOf(HomeActivity::class.java)
        // Waiting for the automatic shift on the server ensures a shift is open before logout is
        // tapped.
        assertTrue(waitUntil(20_000) { owner.shifts.isNotEmpty() })
        tapText(home, "Log out")
        nextOf(ShiftEndActivity::class.java)
        // Still logged in, since logout stops at ending the shift.
        assertTrue(session().isLoggedIn)
    }
}

