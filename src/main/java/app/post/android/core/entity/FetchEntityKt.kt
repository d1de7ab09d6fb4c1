/*
 * Dispatches a FetchEntity to the callback matching its state, passing that state's payload.
 */
@file:JvmName("FetchEntityKt")

package app.post.android.core.entity

inline fun <T> FetchEntity<T>.fetch(
    onSuccess: (T) -> Unit,
    onError: (Throwable) -> Unit,
    onLoading: (Boolean) -> Unit,
) {
    // Each sealed subclass has a branch, so exactly one callback runs per call.
    when (this) {
        is FetchEntity.Success -> onSuccess(data)
        is FetchEntity.Error -> onError(err)
        is FetchEntity.Loading -> onLoading(isShow)
    }
}
