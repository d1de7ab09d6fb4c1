/*
 * Builds a new ReceiptRepositoryImpl over the given database on every get() call.
 */
package app.post.data.manage_shop.print_receipt

import app.post.data.core.db.POSTDatabase

class ReceiptRepositoryFactory(private val db: POSTDatabase) {
    fun get(): ReceiptRepository {
        return ReceiptRepositoryImpl(db)
    }
}
