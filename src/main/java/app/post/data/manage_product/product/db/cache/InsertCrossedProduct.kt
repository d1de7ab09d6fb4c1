/*
 * Groups a crossed variant with the pricing rows whose crossed-variant id equals its id.
 * storeProduct writes both.
 */
package app.post.data.manage_product.product.db.cache

import androidx.room.Embedded
import androidx.room.Relation

class InsertCrossedProduct(
    @Embedded
    val crossed: CrossedVariantOption,
    @Relation(
        parentColumn = CrossedVariantOption.COLUMN_ID,
        entityColumn = ProductPricingCache.COLUMN_CROSSED_VARIANT_ID
    )
    val productPricings: List<ProductPricingCache>
)
