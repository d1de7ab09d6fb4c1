/*
 * Models a fetch as loading, failed or succeeded, with the result type covariant.
 */
package app.post.android.core.entity

sealed class FetchEntity<out Data> {
    /**
     * Using Nothing lets Loading and Error be assigned to any FetchEntity<T>, because Data is
     * declared out.
     */
    class Loading(val isShow: Boolean) : FetchEntity<Nothing>()
    class Error(val err: Throwable) : FetchEntity<Nothing>()
    class Success<Data>(val data: Data) : FetchEntity<Data>()
}
