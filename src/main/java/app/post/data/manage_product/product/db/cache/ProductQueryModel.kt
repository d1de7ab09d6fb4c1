package app.post.data.manage_product.product.db.cache

import androidx.room.Embedded
import androidx.room.Relation

/**
 * Room matches product.id against each child's product_id, and a product without matches gets
 * empty lists. crossedVariants load from CrossedVariantOption rows.
 */
data class ProductQueryModel(
    @Embedded
    val product: ProductCache,

    @Relation(parentColumn = ProductCache.COLUMN_ID, entityColumn = ProductOutletCache.COLUMN_PRODUCT_ID)
    val outlets: List<ProductOutletCache>,

    @Relation(parentColumn = ProductCache.COLUMN_ID, entityColumn = VariantOption.COLUMN_PRODUCT_ID)
    val variantOptions: List<VariantOption>,

    @Relation(
        entity = CrossedVariantOption::class,
        parentColumn = ProductCache.COLUMN_ID,
        entityColumn = CrossedVariantOption.COLUMN_PRODUCT_ID
    )
    val crossedVariants: List<CrossedProductQueryModel>,
    ) {
    companion object {
        /** Every product; it ends inside its WHERE clause so callers can append AND conditions. */
        const val QUERY_GET_PRODUCTS = "SELECT * FROM ${ProductCache.TABLE_NAME} WHERE 1 = 1"
    }
}
