/*
 * Runs PushNotifOrderWorker once and checks the notification it posts. The test sets up a merchant
 * with push notifications on for the outlet and two waiting online orders on the stub server. It
 * turns on a remote flag through the Firebase Remote Config defaults. The worker result, the
 * notification title and the intent behind the notification's PendingIntent are then read from
 * Robolectric shadows.
 */
package app.post.android.worker

import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.work.ListenableWorker
import app.post.android.AppRun
import app.post.android.home.HomeActivity
import app.post.android.loginOwner
import app.post.data.core.config.DEFAULT_INITIAL_VALUE
import app.post.data.core.config.KEY
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.obj

@RunWith(RobolectricTestRunner::class)
class PushNotifOrderWorkerTest : AppRun() {
    /** PushNotifOrderWorker: two new online orders on the server give the "2 New order" notification, opening saved orders. */
    @Test
    fun newOrdersGiveNotification() {
        loginOwner()
        // Both single() calls rely on loginOwner leaving exactly one account with exactly one
        // outlet.
        val acc = server.store.accounts.values.single()
        val outlet = acc.outlets.keys.single()
        acc.merchant = obj("id" to "m1", "user_id" to acc.id, "business_name" to "Toko Uji", "url_slug" to "toko-uji")
        // Push notifications are turned on for this outlet, with an interval of 20 × 60,000 =
        // 1,200,000.
        acc.merchantOutlets[outlet] = obj("push_notification_toggle" to true, "push_notification_interval" to 20 * 60_000)
        // Two orders that are both waiting_to_process and from online_order give the count 2 in
        // the expected title.
        listOf("o1", "o2").forEach { acc.orders.add(obj("id" to it, "outlet_id" to outlet, "status" to "waiting_to_process", "source" to "online_order")) }
        // The remote flag that has the worker count the server's saved orders (off by default).
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(DEFAULT_INITIAL_VALUE + (KEY.ENABLE_SAVED_ORDER_COUNT to true))

        assertEquals(ListenableWorker.Result.success(), runWorker(PushNotifOrderWorker::class.java))
        val nm = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // single fails if no notification, or more than one, carries that title.
        val shown = shadowOf(nm).allNotifications.single { it.extras.getString(NotificationCompat.EXTRA_TITLE) == "2 New order" }
        // The last intent saved by the PendingIntent shadow is the one a tap on the notification
        // would launch.
        val opens = shadowOf(shown.contentIntent).savedIntents.last()
        assertEquals(HomeActivity::class.java.name, opens.component?.className)
        assertEquals("SAVED_ORDER", opens.getStringExtra("NAV_MENU"))
    }
}
