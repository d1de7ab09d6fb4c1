/*
 * Covers cashier sign-in on a device: an activation code, then picking a cashier and entering a
 * PIN. Each test seeds an owner with a device and a cashier on the stub server, drives the
 * screens, and checks the next screen, text shown on a screen, or the session and server state.
 */
package app.post.android.user

import android.app.Activity
import app.post.android.AppRun
import app.post.android.home.HomeActivity
import app.post.android.user.login.cashier.LoginCashierActivity
import app.post.android.user.login.cashier.device_activation.LoginDeviceActivationActivity
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CashierLoginTest : AppRun() {

    /**
     * Returns the activation screen itself, so callers can read its error text or ask nextOf for
     * the screen it opened.
     */
    private fun activate(code: String): Activity {
        val activation = openActivation()
        assertTrue(activation is LoginDeviceActivationActivity)
        type(activation, "et_code", code)
        tap(activation, "btn_next")
        return activation
    }

    /** An access code the owner created → the cashier list. */
    @Test
    fun activatesDevice() {
        seedDeviceAndCashier(seedOwner())
        activate("KASIR1")
        val cashiers = nextOf(LoginCashierActivity::class.java)
        assertTrue(waitUntil { cashiers.shows("Budi") })
    }

    /** An unknown code is refused with the server's message. */
    @Test
    fun unknownCodeIsRefused() {
        seedDeviceAndCashier(seedOwner())
        val activation = activate("SALAH9")
        assertTrue(waitUntil { activation.shows("Kode aktivasi tidak valid") })
    }

    /** Pick the cashier, enter the PIN → Home in cashier mode; an automatic shift starts. */
    @Test
    fun cashierLogsInWithPin() {
        val owner = seedOwner()
        val device = seedDeviceAndCashier(owner)
        // The shift setting names the seeded device with is_auto on and 50000 opening cash; it is
        // set before the PIN so the login sees it.
        owner.shiftSetting = JsonObject().apply {
            addProperty("device_id", device.get("id").asString); addProperty("is_auto", true); addProperty("initial_cash", 50000)
        }
        cashierPin("123456")
        nextOf(HomeActivity::class.java)
        assertEquals("cashier", session().userType)
        // The automatic shift is created on the server after Home opens, hence the long wait.
        assertTrue(waitUntil(20_000) { owner.shifts.isNotEmpty() })
    }

    /** A wrong PIN is refused. */
    @Test
    fun wrongPinIsRefused() {
        val owner = seedOwner()
        seedDeviceAndCashier(owner)
        val pin = cashierPin("999999")
        // Either message counts as refusal.
        assertTrue(waitUntil { pin.shows("Pin Anda Salah") || pin.shows("PIN salah") })
        // An empty access token shows that no session was stored.
        assertEquals("", session().accessToken)
    }
}

