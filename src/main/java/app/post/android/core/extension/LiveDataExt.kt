/*
 * Adds LiveData helpers for mapping, appending to a list value and debouncing updates.
 */
package app.post.android.core.extension

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun <X, Y> LiveData<X>.map(func: (X) -> Y): LiveData<Y> {
    return Transformations.map(this) { func(it) }
}

/**
 * A null value counts as an empty list, and a new list is stored each time.
 */
operator fun <T> MutableLiveData<List<T>>.plusAssign(values: List<T>) {
    val value = this.value ?: emptyList()
    this.value = value.plus(values)
}

/**
 * Each source update cancels the pending job; only after duration ms with no update is the
 * source's latest value copied over.
 */
fun <T> LiveData<T>.debounce(duration: Long = 1000L) = MediatorLiveData<T>().also { mld ->
    val source = this
    var job: Job? = null
    val scope = CoroutineScope(Dispatchers.Main)
    mld.addSource(source) {
        job?.cancel()
        job = scope.launch {
            delay(duration)
            mld.value = source.value
        }
    }
}
