/*
 * Read model that pairs one crossed variant with pricing rows matched through Room's relation
 * columns.
 */
package app.post.data.manage_product.product.db.cache

import androidx.room.Embedded
import androidx.room.Relation

data class CrossedProductQueryModel(
    @Embedded val crossed: CrossedVariantOption,
    @Relation(
        parentColumn = ProductCache.COLUMN_ID,
        entityColumn = ProductPricingCache.COLUMN_CROSSED_VARIANT_ID
    )
    val pricing: List<ProductPricingCache>
)
