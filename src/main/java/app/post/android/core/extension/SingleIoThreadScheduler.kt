package app.post.android.core.extension

import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.SingleTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Upstream work runs on the io scheduler; the result arrives on the Android main thread.
 */
class SingleIoThreadScheduler<T> : SingleTransformer<T, T> {
    override fun apply(
        upstream: Single<T>,
    ): SingleSource<T> = upstream
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
}
