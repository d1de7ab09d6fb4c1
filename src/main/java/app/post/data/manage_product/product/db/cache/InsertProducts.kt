/*
 * Bundles a product with its outlets, variant options and crossed variants, linked by product id.
 * storeProduct takes a list of these and splits it into per-table inserts within one transaction.
 */
package app.post.data.manage_product.product.db.cache

import androidx.room.Embedded
import androidx.room.Relation

class InsertProducts(
    @Embedded
    val product: ProductCache,
    @Relation(
        parentColumn = ProductCache.COLUMN_ID,
        entityColumn = ProductOutletCache.COLUMN_PRODUCT_ID
    )
    val productOutlets: List<ProductOutletCache>,
    @Relation(
        parentColumn = ProductCache.COLUMN_ID,
        entityColumn = VariantOption.COLUMN_PRODUCT_ID
    )
    val variantOptions: List<VariantOption>,
    @Relation(
        parentColumn = ProductCache.COLUMN_ID,
        entityColumn = CrossedVariantOption.COLUMN_PRODUCT_ID
    )
    val crossedVariants: List<InsertCrossedProduct>,
)
