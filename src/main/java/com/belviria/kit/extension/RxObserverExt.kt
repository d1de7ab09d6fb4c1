/*
 * Adds an observer or disposable to a CompositeDisposable, so disposing or clearing the container
 * disposes it too; if the container is already disposed, add disposes the item at once. The typed
 * overloads let Maybe, Single and Completable observers chain in the same way.
 */
package com.belviria.kit.extension

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableCompletableObserver
import io.reactivex.observers.DisposableMaybeObserver
import io.reactivex.observers.DisposableSingleObserver

fun <T> DisposableMaybeObserver<T>.disposedBy(compositeDisposable: CompositeDisposable) {
    compositeDisposable.add(this)
}

fun <T> DisposableSingleObserver<T>.disposedBy(compositeDisposable: CompositeDisposable) {
    compositeDisposable.add(this)
}

fun DisposableCompletableObserver.disposedBy(compositeDisposable: CompositeDisposable) {
    compositeDisposable.add(this)
}

fun Disposable.disposedBy(compositeDisposable: CompositeDisposable) {
    compositeDisposable.add(this)
}
