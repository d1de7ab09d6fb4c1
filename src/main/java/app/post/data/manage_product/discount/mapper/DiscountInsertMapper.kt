/*
 * Turns one DiscountModel into a DiscountCache row as a plain Kotlin function type, and the
 * description is not passed on.
 */
package app.post.data.manage_product.discount.mapper

import app.post.data.manage_product.discount.db.cache.DiscountCache
import app.post.data.manage_product.discount.model.DiscountModel

class DiscountInsertMapper : (DiscountModel) -> DiscountCache {

    override fun invoke(discount: DiscountModel): DiscountCache {
        // The arguments are positional, so their order must match the DiscountCache constructor.
        return DiscountCache(
            discount.id,
            discount.name,
            discount.percentage,
            discount.amount,
            discount.maxAmount
        )
    }

}
