/*
 * Logs the owner in, then starts the splash screen with a link for each of five hosts and records
 * where each one leads. Each result is the NAV_MENU extra of the next started intent or, when that
 * extra is absent, the intent's activity class name, as expected for registration.
 */
package app.post.android.core.deeplink

import android.content.Intent
import android.net.Uri
import app.post.android.AppRun
import app.post.android.onboarding.OnBoardingActivity
import app.post.android.loginOwner
import app.post.android.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DeepLinkTest : AppRun() {
    /** A push link opening the app goes through Splash to the screen of its host. */
    @Test
    fun hostsOpenTheirScreens() {
        loginOwner()
        val expected = mapOf("report" to "REPORT", "transaction" to "TRANSACTION", "setting" to "ACCOUNT",
            "easyorder" to "EASY_ORDER", "registration" to OnBoardingActivity::class.java.name)
        val opened = expected.keys.associateWith { host ->
            start(Intent(app, SplashActivity::class.java).setData(Uri.parse("postapp://$host")))
            var next: Intent? = null
            // Captures the next started intent. If none arrives in time, next stays null and that
            // host maps to null, which fails the comparison.
            waitUntil(20_000) { shadowOf(app).nextStartedActivity?.also { next = it } != null }
            next?.getStringExtra("NAV_MENU") ?: next?.component?.className
        }
        // Comparing the whole maps reports every host's result in a single failure message.
        assertEquals(expected, opened)
    }
}
