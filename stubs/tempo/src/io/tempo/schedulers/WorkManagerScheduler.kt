// Stand-in for Tempo's WorkManagerScheduler (io.tempo, not served here): a periodic WorkManager job,
// every `interval` minutes, that syncs Tempo again.
package io.tempo.schedulers

import android.content.Context
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import io.tempo.Scheduler
import io.tempo.Tempo
import java.util.concurrent.TimeUnit

class WorkManagerScheduler(private val interval: Long) : Scheduler {

    override fun schedule(context: Context) {
        val request = PeriodicWorkRequestBuilder<SyncWorker>(interval, TimeUnit.MINUTES).build()
        WorkManager.getInstance(context)
            .enqueueUniquePeriodicWork("tempo-sync", ExistingPeriodicWorkPolicy.KEEP, request)
    }

    class SyncWorker(context: Context, params: WorkerParameters) : Worker(context, params) {
        override fun doWork(): Result {
            Tempo.triggerManualSyncNow()
            return Result.success()
        }
    }
}
