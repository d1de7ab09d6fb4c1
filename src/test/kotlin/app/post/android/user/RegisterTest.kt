/*
 * Drives the owner registration screens end to end under Robolectric, then checks what the stub
 * server's store holds afterwards. Every test first reaches RegisterActivity through the
 * onboarding screens with openRegister. It types the phone and presses Next, then types the
 * password and presses Next again on the same activity, because both steps live on one screen. The
 * tests then follow one of three outcomes: a new account, a phone that is already taken and leads
 * to login, or the business profile form that leads to outlet selection.
 */
package app.post.android.user

import android.widget.TextView
import app.post.android.AppRun
import app.post.android.setting.business.category.BusinessCategoryActivity
import app.post.android.setting.business.district.BusinessDistrictActivity
import app.post.android.user.login.owner_staff.LoginOwnerStaffActivity
import app.post.android.user.login.owner_staff.select_outlet.LoginSelectOutletActivity
import app.post.android.user.register.RegisterActivity
import app.post.android.user.register.businesss_info.RegisterBusinessActivity
import app.post.android.user.register.success.RegisterSuccessActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class RegisterTest : AppRun() {

    /**
     * Goes from onboarding through the sign-up choice to RegisterActivity; nextOf starts every
     * screen opened on the way until one of that class appears.
     */
    private fun openRegister(): android.app.Activity {
        val onboarding = launch()
        tap(onboarding, "tv_register")
        tap(next(), "tv_signup")
        return nextOf(RegisterActivity::class.java)
    }

    /** Phone, then password → the account exists on the server and the app moves on. */
    @Test
    fun registersNewOwner() {
        val reg = openRegister()
        type(reg, "et_phone", "081299998888")
        // The same activity is kept for the password step, so the test types into reg again rather
        // than waiting for a new screen.
        tap(reg, "btn_next")
        type(reg, "et_password", "rahasia123")
        tap(reg, "btn_next")
        nextOf(RegisterSuccessActivity::class.java)
        // single() fails on zero or several accounts, so this also checks that registering created
        // exactly one account.
        val account = server.store.accounts.values.single()
        assertEquals("081299998888", account.user.get("phone").asString)
        assertEquals("rahasia123", account.password)
    }

    /** A phone already registered shows the server's message and goes on to log in with that phone. */
    @Test
    fun phoneAlreadyRegisteredGoesToLogin() {
        // Seeded before the screens open, so the server already knows the phone when the password
        // step submits it.
        seedOwner(phone = "081299998888")
        val reg = openRegister()
        type(reg, "et_phone", "081299998888")
        tap(reg, "btn_next")
        type(reg, "et_password", "rahasia123")
        tap(reg, "btn_next")
        // shows matches substrings in view texts and in TextView error texts, so the message is
        // found wherever the screen puts it.
        assertTrue(waitUntil { reg.shows("Nomor HP sudah terdaftar") })
        // Still one account: the seeded one, with nothing added by the rejected attempt.
        assertEquals(1, server.store.accounts.size)
        val login = nextOf(LoginOwnerStaffActivity::class.java)
        // The login screen arrives with the rejected phone already filled into its et_email field.
        assertEquals("081299998888", (login.view("et_email") as TextView).text.toString())
    }

    /** Name and category (Next off until both are given), then email and district → the user and the first outlet carry them; then outlet selection. */
    @Test
    fun completesBusinessProfile() {
        val reg = openRegister()
        type(reg, "et_phone", "081299998888")
        tap(reg, "btn_next")
        type(reg, "et_password", "rahasia123")
        tap(reg, "btn_next")
        tap(nextOf(RegisterSuccessActivity::class.java), "btn_next")
        val biz = nextOf(RegisterBusinessActivity::class.java)
        // as a user, type once the owner's info has loaded and its loading dialog is gone
        check(waitUntil { ShadowDialog.getLatestDialog()?.isShowing != true })
        // Next stays off while the name and category are both empty.
        assertFalse(biz.view("btn_next").isEnabled)
        type(biz, "et_name", "Kopi Senja")
        tap(biz, "tv_category")
        val category = nextOf(BusinessCategoryActivity::class.java)
        tapText(category, "Kafe / Kedai Kopi")
        // Robolectric does not deliver activity results by itself. returnResult waits for the
        // category screen to finish, then feeds its result code and intent to biz.
        returnResult(biz, category)
        assertTrue(biz.view("btn_next").isEnabled)
        tap(biz, "btn_next")
        type(biz, "et_email", "senja@kopi.id")
        tap(biz, "tv_location")
        val district = nextOf(BusinessDistrictActivity::class.java)
        type(district, "et_search", "dago")
        // The district search answers asynchronously, so the wait is longer. The check is a
        // substring match on the shorter label.
        assertTrue(waitUntil(20_000) { district.shows("Dago, Coblong") })
        // tapText needs the exact full text of a row, unlike shows, which matches on a substring.
        tapText(district, "Dago, Coblong, Kota Bandung, Jawa Barat")
        returnResult(biz, district)
        tap(biz, "btn_next")
        nextOf(LoginSelectOutletActivity::class.java)
        val account = server.store.accounts.values.single()
        assertEquals("Kopi Senja", account.user.get("business_name").asString)
        // The category row picked earlier reaches the server as this id.
        assertEquals("bc-cafe", account.user.get("business_category_id").asString)
        assertEquals("senja@kopi.id", account.user.get("email").asString)
        // The area id and postal code both come from the one district row tapped above.
        assertEquals("3273010001", account.user.get("area_id").asString)
        assertEquals("40135", account.user.get("postal_code").asString)
        // The first outlet takes the business name typed on the form.
        assertEquals("Kopi Senja", account.outlets.values.first().get("name").asString)
    }
}

