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

@RunWith(RobolectricTestRunner::class)
class LoginTest : AppRun() {

    /** Jobs 5 and 6: the owner logs in, the single outlet is picked and synced → Home with that outlet. */
    @Test
    fun ownerLogsInToHome() {
        val owner = seedOwner()
        logIn(openLogin(), "081234567890", "rahasia123")
        nextOf(LoginSelectOutletActivity::class.java)
        nextOf(HomeActivity::class.java)
        assertEquals(owner.outlets.keys.first(), session().outletID)
        assertEquals("owner", session().userType)
    }

    /** Job 5: an email that is no owner's falls back to staff login. */
    @Test
    fun staffLogsIn() {
        val staff = seedStaff(seedOwner())
        logIn(openLogin(), "staf@toko.id", "stafpass1")
        nextOf(LoginSelectOutletActivity::class.java)
        assertEquals(staff.get("id").asString, session().employeeID)
    }

    /** Job 5: a wrong password shows the server's message and stays. */
    @Test
    fun wrongPasswordShowsMessage() {
        seedOwner()
        val login = openLogin()
        logIn(login, "081234567890", "salah12345")
        assertTrue(waitUntil { login.shows("kata sandi salah") })
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
