/*
 * Builds a new repository implementation over the given database on each get call.
 */
package app.post.data.user

import app.post.data.core.db.POSTDatabase

class UserRepositoryFactory(
        private val db: POSTDatabase
) {

    fun get(): UserRepository {
        return UserRepositoryImpl(db)
    }

}
