/*
 * Builds a new ManageRepositoryImpl over the given database on every get call.
 */
package app.post.data.manage_shop

import app.post.data.core.db.POSTDatabase

class ManageRepositoryFactory(private val db: POSTDatabase) {

    fun get(): ManageRepository {
        return ManageRepositoryImpl(db)
    }

}
