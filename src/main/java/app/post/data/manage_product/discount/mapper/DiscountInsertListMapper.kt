/*
 * Converts a list of DiscountModel into DiscountCache rows for storage, applying
 * DiscountInsertMapper to each element in order.
 */
package app.post.data.manage_product.discount.mapper

import app.post.data.manage_product.discount.db.cache.DiscountCache
import app.post.data.manage_product.discount.model.DiscountModel

class DiscountInsertListMapper : (List<DiscountModel>) -> List<DiscountCache> {

    override fun invoke(discounts: List<DiscountModel>): List<DiscountCache> {
        // An empty input gives an empty list.
        return discounts.map {
            DiscountInsertMapper()
                .invoke(it)

        }
    }

}
