/*
 * Runs a periodic background sync through WorkManager for orders and payments and, in the full
 * mode, also for shifts, management data and the push-notification order config. start stores a
 * mode flag in the companion and enqueues one unique periodic request. Each run reads that flag in
 * syncData, chains the sync Singles on an IO scheduler and maps the outcome to a WorkManager
 * Result. An unauthorized error also cancels the schedule through stop.
 */
package app.post.android.worker

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.RxWorker
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import app.post.android.core.extension.SingleIoThreadBackgroundScheduler
import app.post.data.cashier.order.OrderInteractor
import app.post.data.core.config.Config
import app.post.data.core.exception.UnauthorizedError
import app.post.data.core.ntp.NTPClock
import app.post.data.easy_order.EasyOrderInteractor
import app.post.data.manage_shop.ManageInteractor
import app.post.data.payment.PaymentInteractor
import app.post.data.shift.ShiftInteractor
import app.post.data.sync.SyncInteractor
import com.belviria.kit.datadog.DataDog
import com.belviria.kit.extension.getFullError
import com.belviria.kit.util.TimberUtil
import io.reactivex.Single
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.util.concurrent.TimeUnit

class SyncWorker(
    val context: Context, workerParameters: WorkerParameters
) : RxWorker(context, workerParameters), KoinComponent {

    companion object {
        const val SYNC_WORKER: String = "SYNC_WORKER"
        private const val AUTO_SYNC_TAG = "AUTO_SYNC_TAG"
        /**
         * Shared by every run in this process and set only by start; a run reads it when syncData
         * builds its chain.
         */
        var continueSync = false

        private val constraints: Constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        /**
         * Built once and reused by every start call; it runs at most every 15 minutes and only
         * while a network connection is available.
         */
        val workRequest = PeriodicWorkRequest.Builder(SyncWorker::class.java, 15, TimeUnit.MINUTES)
            .addTag(AUTO_SYNC_TAG)
            .setConstraints(constraints)
            .build()

        fun start(context: Context, continueSync: Boolean = false) {
            this.continueSync = continueSync
            try {
                // REPLACE cancels any existing work under this unique name before enqueuing, so
                // repeated start calls leave a single schedule.
                WorkManager.getInstance(context).enqueueUniquePeriodicWork(
                    AUTO_SYNC_TAG, ExistingPeriodicWorkPolicy.REPLACE, workRequest
                )
            } catch (e: Exception) {
                // Enqueue failures are only logged, so callers never see them, and continueSync
                // has already been updated.
                TimberUtil.customLogWtf(SYNC_WORKER, e)
            }

        }

        fun stop(context: Context) {
            WorkManager.getInstance(context).cancelAllWorkByTag(AUTO_SYNC_TAG)
        }
    }

    /**
     * Lazy without synchronization: resolved from Koin on first access in this worker instance.
     */
    private val orderInteractor by inject<OrderInteractor>(mode = LazyThreadSafetyMode.NONE)
    private val paymentInteractor by inject<PaymentInteractor>(mode = LazyThreadSafetyMode.NONE)
    private val shiftInteractor by inject<ShiftInteractor>(mode = LazyThreadSafetyMode.NONE)
    private val manageInteractor by inject<ManageInteractor>(mode = LazyThreadSafetyMode.NONE)
    private val easyOrderInteractor by inject<EasyOrderInteractor>(mode = LazyThreadSafetyMode.NONE)
    private val ntpClock by inject<NTPClock>(mode = LazyThreadSafetyMode.NONE)
    private val syncInteractor by inject<SyncInteractor>(mode = LazyThreadSafetyMode.NONE)
    private val firebaseConfig by inject<Config>(mode = LazyThreadSafetyMode.NONE)

    override fun createWork(): Single<Result> {
        TimberUtil.customLogInfo(SYNC_WORKER, "AutoSync Running: ${ntpClock.getCalendarTime()}")
        DataDog.setCustomAttribute(SYNC_WORKER, "AutoSync Running: ${ntpClock.getCalendarTime()}")
        return syncData()
            .map {
                // The Unit from syncData is discarded; only completion matters.
                Result.success() as Result
            }.onErrorResumeNext {
                TimberUtil.customLogErrorAPI(SYNC_WORKER, it)
                // Unauthorized is judged on the error returned by getFullError, not on the raw
                // throwable.
                if (it.getFullError() is UnauthorizedError) {
                    // Stop auto sync when unauthorized
                    stop(context)
                }
                // Failure ends only this run; unless stop was called, the periodic schedule still
                // fires next period.
                Single.just(Result.failure())
            }
    }

    override fun onStopped() {
        super.onStopped()
        TimberUtil.customLogInfo(SYNC_WORKER, "AutoSync Stopped: ${ntpClock.getCalendarTime()}")
        DataDog.setCustomAttribute(SYNC_WORKER, "AutoSync Stopped: ${ntpClock.getCalendarTime()}")
    }

    private fun syncData(): Single<Unit> {
        // For example, start(context, true) makes each run sync only orders and payments.
        return if (continueSync) {
            syncOrderAndPayment()
                .compose(SingleIoThreadBackgroundScheduler())
        } else {
            // Each step starts only after the previous one succeeds; the first error skips the
            // rest and reaches onErrorResumeNext.
            syncOrderAndPayment()
                .flatMap { shiftInteractor.syncShift() }
                .flatMap { manageInteractor.syncManagement() }
                .flatMap { easyOrderInteractor.getPushNotifOrderConfig() }
                .compose(SingleIoThreadBackgroundScheduler())
        }
    }

    private fun syncOrderAndPayment(): Single<Unit> {
        // The config flag is read on every run, with true as the given default: true makes one
        // syncInteractor call, false syncs orders and then payments.
        return if (firebaseConfig.getBoolean("enable_sync_offline", true)) {
            syncInteractor.startSyncOrderPayment()
                .map { }
        } else {
            orderInteractor.syncOrder()
                .flatMap { paymentInteractor.syncPayment() }
                .map { }
        }
    }
}
