/*
 * Declares storage for the latest subscription check result, with each operation returned as an
 * RxJava Single.
 */
package app.post.data.subscription

import app.post.data.subscription.db.cache.SubsCheckCache

import io.reactivex.Single

import kotlin.Unit

interface SubsRepository {

    fun storeSubsCheck(data: SubsCheckCache): Single<Unit>
    fun getSubsCheck(): Single<SubsCheckCache>

}
