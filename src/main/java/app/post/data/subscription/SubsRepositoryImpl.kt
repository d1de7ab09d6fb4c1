/*
 * Implements SubsRepository by handing both operations to the database's subscription DAO.
 */
package app.post.data.subscription

import app.post.data.core.db.POSTDatabase
import app.post.data.subscription.db.cache.SubsCheckCache

import io.reactivex.Single

import kotlin.Unit

class SubsRepositoryImpl(
    private val db: POSTDatabase
) : SubsRepository {


    override fun storeSubsCheck(data: SubsCheckCache): Single<Unit> {
        // fromCallable defers the DAO write until subscription, so nothing is stored unless the
        // returned Single is subscribed.
        return Single.fromCallable { db.subsDAO().storeSubsCheck(data) }
    }

    override fun getSubsCheck(): Single<SubsCheckCache> {
        return db.subsDAO().getSubsCheck()
    }

}
