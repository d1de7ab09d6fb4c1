package app.post.android.core.extension

import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.SingleTransformer
import io.reactivex.schedulers.Schedulers

/**
 * Upstream work runs on the io scheduler and the result stays off the main thread, for callers
 * (workers, background writes) that touch no view.
 */
class SingleIoThreadBackgroundScheduler<T> : SingleTransformer<T, T> {
    override fun apply(
        upstream: Single<T>,
    ): SingleSource<T> = upstream
        .subscribeOn(Schedulers.io())
        .observeOn(Schedulers.io())
}
