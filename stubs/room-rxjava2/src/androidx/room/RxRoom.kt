// Stand-in for Room's RxRoom (room-rxjava2 2.4, not served here): the Single that Room's generated
// DAO code returns for a query; it runs the query each time it is subscribed.
package androidx.room

import io.reactivex.Single
import java.util.concurrent.Callable

object RxRoom {
    @JvmStatic
    fun <T : Any> createSingle(callable: Callable<T>): Single<T> = Single.create { emitter ->
        try {
            emitter.onSuccess(callable.call())
        } catch (e: Exception) {
            emitter.tryOnError(e)
        }
    }
}
