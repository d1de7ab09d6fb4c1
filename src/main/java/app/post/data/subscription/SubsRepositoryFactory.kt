/*
 * Builds a new SubsRepositoryImpl over the given database on every get call.
 */
package app.post.data.subscription

import app.post.data.core.db.POSTDatabase

class SubsRepositoryFactory(
    private val db: POSTDatabase
) {
    fun get(): SubsRepository = SubsRepositoryImpl(db)
}
