package app.post.android.user

import app.post.android.AppRun
import app.post.android.home.HomeActivity
import app.post.android.user.login.owner_staff.select_outlet.LoginSelectOutletActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.fmtInstant
import stubserver.obj
import java.time.Instant

@RunWith(RobolectricTestRunner::class)
class LoginTest : AppRun() {

    /** The owner logs in, the single outlet is picked and synced → Home with that outlet. */
    @Test
    fun ownerLogsInToHome() {
        val owner = seedOwner()
        logIn(openLogin(), "081234567890", "rahasia123")
        nextOf(LoginSelectOutletActivity::class.java)
        nextOf(HomeActivity::class.java)
        assertEquals(owner.outlets.keys.first(), session().outletID)
        assertEquals("owner", session().userType)
    }

    /** A premium owner with two outlets picks the second → Home with that outlet. */
    @Test
    fun premiumOwnerPicksOutlet() {
        val owner = seedOwner().apply { plan = "premium"; planEnd = fmtInstant(Instant.now().plusSeconds(86400L * 30)) }
        owner.outlets.add(obj("id" to "outlet-2", "name" to "Cabang Dua", "address" to "", "phone" to ""))
        logIn(openLogin(), "081234567890", "rahasia123")
        val select = nextOf(LoginSelectOutletActivity::class.java)
        assertTrue(waitUntil(20_000) { select.shows("Cabang Dua") })
        tapText(select, "Cabang Dua")
        tap(select, "btn_next")
        nextOf(HomeActivity::class.java)
        assertEquals("outlet-2", session().outletID)
    }

    /** A lite owner with two outlets gets only the first, taken without a choice. */
    @Test
    fun liteOwnerGetsFirstOutlet() {
        val owner = seedOwner()
        owner.outlets.add(obj("id" to "outlet-2", "name" to "Cabang Dua", "address" to "", "phone" to ""))
        logIn(openLogin(), "081234567890", "rahasia123")
        nextOf(LoginSelectOutletActivity::class.java)
        nextOf(HomeActivity::class.java)
        assertEquals(owner.outlets.keys.first(), session().outletID)
    }

    /** An email that is no owner's falls back to staff login. */
    @Test
    fun staffLogsIn() {
        val staff = seedStaff(seedOwner())
        logIn(openLogin(), "staf@toko.id", "stafpass1")
        nextOf(LoginSelectOutletActivity::class.java)
        assertEquals(staff.get("id").asString, session().employeeID)
    }

    /** A wrong password shows the server's message and stays. */
    @Test
    fun wrongPasswordShowsMessage() {
        seedOwner()
        val login = openLogin()
        logIn(login, "081234567890", "salah12345")
        assertTrue(waitUntil { login.shows("kata sandi salah") })
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
