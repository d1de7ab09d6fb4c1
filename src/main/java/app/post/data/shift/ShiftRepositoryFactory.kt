/*
 * Builds a ShiftRepository backed by the given database, creating a new instance on each get()
 * call.
 */
package app.post.data.shift

import app.post.data.core.db.POSTDatabase

class ShiftRepositoryFactory(private val db: POSTDatabase) {

    fun get(): ShiftRepository =
            ShiftRepositoryImpl(db)
}
