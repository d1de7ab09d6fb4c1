package app.post.android.analytics

import app.post.android.AppRun
import app.post.android.analytics.vendor.custom.constant.AnalyticCustomConstant.EVENT
import app.post.android.payment.ownerLoggedIn
import app.post.android.splash.SplashActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AnalyticsTest : AppRun() {
    /** Analytics: opening the app sends the own tracker's event (AnalyticCustomVendor) to the server, logged in the account. */
    @Test
    fun openAppReachesOwnTracker() {
        val account = server.store.accounts[ownerLoggedIn()]!!
        start(android.content.Intent(app, SplashActivity::class.java))
        // The check polls for up to 20 s, and a failure prints the whole log.
        assertTrue(account.log.toString(), waitUntil(20_000) {
            synchronized(account.log) { account.log.any { it.get("kind").asString == "v3/tracker/appsflyer/event" &&
                it.getAsJsonObject("body").get("action").asString == EVENT.OPEN_APP } }
        })
    }
}
