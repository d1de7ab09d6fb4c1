/*
 * Both extensions subscribe an Rx source into a CompositeDisposable and return or fill LiveData
 * with FetchEntity states: Loading(true) on subscribe, then Loading(false) followed by Success or
 * Error. Disposing or clearing the composite ends each subscription.
 */
package app.post.android.core.extension

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.post.android.core.entity.FetchEntity

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable

/**
 * Creates a fresh MutableLiveData and delegates to addAndBindLiveData, so every call yields its
 * own stream.
 */
infix fun <T> CompositeDisposable.addAndReturnLiveData(funct: Observable<T>): LiveData<FetchEntity<T>> {
    val data = MutableLiveData<FetchEntity<T>>()
    addAndBindLiveData(funct, data)
    return data
}

fun <T> CompositeDisposable.addAndBindLiveData(observable: Observable<T>, liveData: MutableLiveData<FetchEntity<T>>) {
    // defer builds the composed chain only when subscribed, so each subscription gets its own
    // composition.
    add(Observable.defer { observable.compose(ObservableIoThreadScheduler()) }
        .subscribe({
            // Loading(false) is set before Success for each emitted item, so observers see loading
            // end before the data.
            liveData.value = FetchEntity.Loading(false)
            liveData.value = FetchEntity.Success(it)
        }, {
            liveData.value = FetchEntity.Loading(false)
            liveData.value = FetchEntity.Error(it)
        }, {
            liveData.value = FetchEntity.Loading(false)
        }, {
            // This onSubscribe callback runs first, marking Loading(true) before any item.
            liveData.value = FetchEntity.Loading(true)
        })
    )
}

/**
 * Single variant: no scheduler is composed here, and there is no completion callback because a
 * Single ends with either success or error.
 */
infix fun <T> CompositeDisposable.addAndReturnLiveData(funct: Single<T>): LiveData<FetchEntity<T>> {
    val data = MutableLiveData<FetchEntity<T>>()
    add(funct.doOnSubscribe {
        data.value = FetchEntity.Loading(true)
    }.subscribe({
        data.value = FetchEntity.Loading(false)
        data.value = FetchEntity.Success(it)
    },{
        data.value = FetchEntity.Loading(false)
        data.value = FetchEntity.Error(it)
    }))
    return data
}
