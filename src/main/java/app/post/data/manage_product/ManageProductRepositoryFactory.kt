/*
 * Each call to get builds a new ManageProductRepositoryImpl over the same injected database.
 */
package app.post.data.manage_product

import app.post.data.core.db.POSTDatabase

class ManageProductRepositoryFactory(
    private val db: POSTDatabase
) {
    fun get(): ManageProductRepository {
        return ManageProductRepositoryImpl(db)
    }
}
