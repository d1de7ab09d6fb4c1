/*
 * Builds a new PrinterRepositoryImpl over the given database on every get() call.
 */
package app.post.data.printer

import app.post.data.core.db.POSTDatabase

class PrinterRepositoryFactory(private val db: POSTDatabase) {

    fun get(): PrinterRepository {
        return PrinterRepositoryImpl(db)
    }
}
