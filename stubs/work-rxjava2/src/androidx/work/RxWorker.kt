// Stand-in for WorkManager's RxWorker (work-rxjava2, not served here): runs the Single of
// createWork() on the worker's background executor and gives its result as the worker's result;
// a stopped worker drops its subscription.
package androidx.work

import android.content.Context
import androidx.concurrent.futures.ResolvableFuture
import com.google.common.util.concurrent.ListenableFuture
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

abstract class RxWorker(appContext: Context, workerParams: WorkerParameters) :
    ListenableWorker(appContext, workerParams) {

    private var subscription: Disposable? = null

    abstract fun createWork(): Single<Result>

    override fun startWork(): ListenableFuture<Result> {
        val future = ResolvableFuture.create<Result>()
        subscription = createWork()
            .subscribeOn(Schedulers.from(backgroundExecutor))
            .subscribe({ future.set(it) }, { future.setException(it) })
        return future
    }

    override fun onStopped() {
        subscription?.dispose()
    }
}
