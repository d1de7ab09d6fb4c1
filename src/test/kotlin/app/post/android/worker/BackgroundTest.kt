/*
 * Checks two background paths after an owner login: a new push token being sent to the server, and
 * the app's reaction to a 401. The 401 is produced by clearing the stub server's token store, so
 * the token the app holds is no longer known. Starting BusinessInfoActivity then makes the app
 * call the server and get rejected.
 */
package app.post.android.worker

import android.content.Intent
import app.post.android.AppRun
import app.post.android.core.notification.FirebaseNotificationService
import app.post.android.setting.business.BusinessInfoActivity
import app.post.android.loginOwner
import app.post.android.payment.offMain
import app.post.android.splash.SplashActivity
import app.post.data.core.db.POSTDatabase
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BackgroundTest : AppRun() {
    /** FirebaseNotificationService: a new token reaches the server. */
    @Test
    fun newTokenSentToServer() {
        loginOwner()
        // setupService builds the service through its lifecycle; calling onNewToken directly
        // stands in for a token delivered by Firebase.
        Robolectric.setupService(FirebaseNotificationService::class.java).onNewToken("fcm-token-1")
        assertTrue(waitUntil(20_000) { server.store.tokens.values.any { it.fcmToken == "fcm-token-1" } })
    }

    /** UnauthorizedReceiver: a 401 from the server sends the app back to the start. */
    @Test
    fun unauthorizedReturnsToStart() {
        loginOwner()
        server.store.tokens.clear()
        start(Intent(app, BusinessInfoActivity::class.java))
        assertTrue(waitUntil(20_000) {
            // generateSequence drains the started-activity queue in order and ends at the first
            // null, so the splash screen is found even if other screens were started before it.
            generateSequence { shadowOf(app).nextStartedActivity }.any { it.component?.className == SplashActivity::class.java.name }
        })
    }

    /** POSTInterceptor: a 401 also clears the signed-in user kept on the device. */
    @Test
    fun unauthorizedClearsLocalUser() {
        loginOwner()
        val db = GlobalContext.get().get<POSTDatabase>()
        // getUserCache errors when no user row exists, and that error is mapped to false. offMain
        // keeps the Room query off the main thread.
        fun hasUser() = offMain { db.userDAO().getUserCache().map { true }.onErrorReturnItem(false).blockingGet() }
        assertTrue(hasUser())
        server.store.tokens.clear()
        start(Intent(app, BusinessInfoActivity::class.java))
        assertTrue(waitUntil(20_000) { !hasUser() })
    }
}
