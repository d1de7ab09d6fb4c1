/*
 * Makes an Observable subscribe on the IO scheduler and deliver its results on the Android main
 * thread, for use with compose.
 */
package app.post.android.core.extension

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ObservableIoThreadScheduler<T> : ObservableTransformer<T, T> {
    override fun apply(
        upstream: Observable<T>,
    ): ObservableSource<T> = upstream
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
}
