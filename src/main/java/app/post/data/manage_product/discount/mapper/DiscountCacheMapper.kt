/*
 * Builds one DiscountModel from one cached discount for use in RxJava chains.
 */
package app.post.data.manage_product.discount.mapper

import app.post.data.manage_product.discount.db.cache.DiscountCache
import app.post.data.manage_product.discount.model.DiscountModel

import io.reactivex.functions.Function

class DiscountCacheMapper : Function<DiscountCache, DiscountModel> {

    override fun apply(discount: DiscountCache): DiscountModel {
        // Description is always the empty string here because nothing is read from the cache for
        // it; the other fields copy across unchanged.
        return DiscountModel(
            discount.id,
            discount.name,
            "",
            discount.amount,
            discount.percentage,
            discount.maxAmount
        )

    }

}
