/*
 * Schedules and runs background work that posts a local notification about received orders. start
 * takes an interval in milliseconds and converts it to minutes. Below 15 minutes it enqueues
 * one-time delayed work; otherwise it enqueues periodic work. Both requests use the same unique
 * name with REPLACE, so each call supersedes the pending request. For short intervals, createWork
 * keeps the chain going by calling start again after it launches a notification. stop cancels both
 * kinds of request by their shared tag.
 */
package app.post.android.worker

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.RxWorker
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import app.post.android.core.notification.extension.launchPushNotifOrder
import app.post.data.core.ntp.NTPClock
import app.post.data.core.session.Session
import app.post.data.core.shared_pref.OrderPref
import app.post.data.easy_order.EasyOrderInteractor
import com.belviria.kit.datadog.DataDog
import com.belviria.kit.util.TimberUtil
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class PushNotifOrderWorker(val context: Context, workerParameters: WorkerParameters) : RxWorker(context, workerParameters), KoinComponent {
    companion object {
        private const val PUSH_NOTIF_ORDER_SYNC_TAG = "PUSH_NOTIF_ORDER_SYNC_TAG"
        const val PUSH_NOTIF_ORDER_WORKER = "PUSH_NOTIF_ORDER_WORKER"
        /**
         * NOT_REQUIRED lets the work run with no network connection.
         */
        private val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.NOT_REQUIRED)
            .build()

        fun start(context: Context, intervalTime: Long) {
            // Integer division truncates the value. For example, 600000 ms gives 10 and 899999 ms
            // gives 14, so both take the one-time branch, while any input under 60000 ms gives a
            // zero delay.
            val timerInMinutes = intervalTime / (1000 * 60)
            // WorkManager does not accept periodic intervals shorter than 15 minutes.
            val minimumTimer = 15 // Intervals below 15 minutes use a one-time request instead of a periodic one.
            if (timerInMinutes < minimumTimer) {
                var initTimerInMinutes = timerInMinutes
                // Oneshot Worker (<15m)
                val initWorkRequest = OneTimeWorkRequestBuilder<PushNotifOrderWorker>()
                    .setInitialDelay(initTimerInMinutes, TimeUnit.MINUTES)
                    .addTag(PUSH_NOTIF_ORDER_SYNC_TAG)
                    .setConstraints(constraints)
                    .build()

                try {
                    // REPLACE cancels any pending one-time work with this name, so repeated
                    // rescheduling from createWork never stacks duplicate requests.
                    WorkManager.getInstance(context).enqueueUniqueWork(
                        PUSH_NOTIF_ORDER_SYNC_TAG,
                        ExistingWorkPolicy.REPLACE,
                        initWorkRequest
                    )
                } catch (e: Exception) {
                    // Scheduling failures are only logged, and the caller is not told about them.
                    TimberUtil.customLogWtf(PUSH_NOTIF_ORDER_WORKER, e)
                }
            } else {
                // Periodic Worker (>=15m)
                var initTimerInMinutes = timerInMinutes
                // The initial delay equals the period. An interval of 30 minutes therefore means
                // the first run happens about 30 minutes after scheduling, and then roughly every
                // 30 minutes.
                val initWorkRequest =
                    PeriodicWorkRequestBuilder<PushNotifOrderWorker>(initTimerInMinutes, TimeUnit.MINUTES)
                        .setInitialDelay(initTimerInMinutes, TimeUnit.MINUTES)
                        .addTag(PUSH_NOTIF_ORDER_SYNC_TAG)
                        .setConstraints(constraints)
                        .build()

                try {
                    WorkManager.getInstance(context).enqueueUniquePeriodicWork(
                        PUSH_NOTIF_ORDER_SYNC_TAG,
                        ExistingPeriodicWorkPolicy.REPLACE,
                        initWorkRequest
                    )
                } catch (e: Exception) {
                    TimberUtil.customLogWtf(PUSH_NOTIF_ORDER_WORKER, e)
                }
            }
        }

        fun stop(context: Context) {
            // Both the one-time and the periodic requests carry this tag, so either kind is
            // cancelled.
            WorkManager.getInstance(context).cancelAllWorkByTag(PUSH_NOTIF_ORDER_SYNC_TAG)
        }
    }

    private val ntpClock: NTPClock by inject()
    private val orderPref: OrderPref by inject()
    private val session: Session by inject()
    private val easyOrderInteractor: EasyOrderInteractor by inject()

    override fun createWork(): Single<Result> {
        // The interval is re-read from the session at run time, so a changed setting takes effect
        // at the next reschedule.
        var timerInMinutes = session.pushNotifOrderInterval / (1000 * 60)
        TimberUtil.customLogInfo(PUSH_NOTIF_ORDER_WORKER, "Push Notif Order Sync Running: ${ntpClock.getCalendarTime()}")
        DataDog.setCustomAttribute(PUSH_NOTIF_ORDER_WORKER, "Push Notif Order Sync Running: ${ntpClock.getCalendarTime()}")
        // The emitted config value is not used. If this Single errors, RxWorker reports the work
        // as failed.
        return easyOrderInteractor.getPushNotifOrderConfig()
            .flatMap {
                if (session.pushNotifOrderToggle && orderPref.getReceivedOrderCount() > 0) {
                    launchPushNotifOrder(context, orderPref.getReceivedOrderCount())

                    // One-time work does not repeat, so it is enqueued again here. When no
                    // notification is launched, nothing is rescheduled, and the short-interval
                    // chain stops.
                    if (timerInMinutes < 15) {
                        start(context, session.pushNotifOrderInterval)
                    }
                }
                Single.just(Result.success())
            }
    }

    /**
     * Called when the work is cancelled or stopped by the system; it only records the time.
     */
    override fun onStopped() {
        super.onStopped()
        TimberUtil.customLogInfo(PUSH_NOTIF_ORDER_WORKER, "Push Notif Order Sync Stopped: ${ntpClock.getCalendarTime()}")
        DataDog.setCustomAttribute(PUSH_NOTIF_ORDER_WORKER, "Push Notif Order Sync Stopped: ${ntpClock.getCalendarTime()}")
    }
}
