/*
 * Helpers for worker tests. runWorker builds WorkerParameters by hand, creates the worker through
 * reflection and waits for the future returned by startWork. offline removes the active network
 * for the length of a block and then restores it.
 */
package app.post.android.worker

import android.content.Context
import android.net.ConnectivityManager
import androidx.concurrent.futures.ResolvableFuture
import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker
import androidx.work.ProgressUpdater
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.post.android.AppRun
import org.robolectric.Shadows.shadowOf
import java.util.UUID
import java.util.concurrent.Executors

/** Runs one [type] worker as WorkManager would (work-testing is not served) and returns its result. */
fun <W : ListenableWorker> AppRun.runWorker(type: Class<W>): ListenableWorker.Result {
    val executor = Executors.newSingleThreadExecutor()
    // Returns a future that is already resolved, so any progress or foreground update a worker
    // sends completes at once.
    val done = { _: Any? -> ResolvableFuture.create<Void>().apply { set(null) } }
    // One single-thread executor serves as both the background executor and the task executor.
    val params = WorkerParameters(UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 1, executor,
        WorkManagerTaskExecutor(executor), WorkerFactory.getDefaultWorkerFactory(),
        ProgressUpdater { _, _, _ -> done(null) }, ForegroundUpdater { _, _, _ -> done(null) })
    // The worker class needs a public constructor taking (Context, WorkerParameters); otherwise
    // getConstructor throws.
    val worker = type.getConstructor(Context::class.java, WorkerParameters::class.java).newInstance(app, params)
    val future = worker.startWork()
    // After the future is done within 20 seconds, get() returns without blocking.
    check(waitUntil(20_000) { future.isDone }) { "${type.simpleName} did not finish" }
    return future.get()
}

/** Runs [block] with the device's network taken away, then gives it back. */
fun <T> AppRun.offline(block: () -> T): T {
    val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // The current network is saved first, so the finally block can restore it even when block
    // throws.
    val network = cm.activeNetworkInfo
    shadowOf(cm).setActiveNetworkInfo(null)
    try { return block() } finally { shadowOf(cm).setActiveNetworkInfo(network) }
}
