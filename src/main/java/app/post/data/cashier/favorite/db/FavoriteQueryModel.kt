package app.post.data.cashier.favorite.db

import androidx.room.Embedded
import androidx.room.Relation
import app.post.data.cashier.favorite.db.cache.FavoriteCache
import app.post.data.manage_product.product.db.cache.ProductCache
import app.post.data.manage_product.product.db.cache.ProductQueryModel

/**
 * Room joins favorite.product_id to each product's id. The list is empty when nothing
 * matches and may hold several rows.
 */
data class FavoriteQueryModel(
    @Embedded
    val favorite: FavoriteCache,
    @Relation(entity = ProductCache::class, parentColumn = FavoriteCache.COLUMN_PRODUCT_ID, entityColumn = ProductCache.COLUMN_ID)
    val products: List<ProductQueryModel>,
) {
    companion object {
        const val QUERY = "SELECT * FROM ${FavoriteCache.TABLE_NAME}"
    }
}
