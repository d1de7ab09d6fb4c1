/*
 * Converts cached discount rows into a DiscountModel list as an RxJava Function, using one
 * DiscountCacheMapper per element.
 */
package app.post.data.manage_product.discount.mapper

import app.post.data.manage_product.discount.db.cache.DiscountCache
import app.post.data.manage_product.discount.model.DiscountModel

import io.reactivex.functions.Function

class DiscountCacheListMapper : Function<List<DiscountCache>, List<DiscountModel>> {

    override fun apply(discounts: List<DiscountCache>): List<DiscountModel> {
        // Keeps the input order, and an empty input gives an empty output.
        return discounts.map {
            DiscountCacheMapper()
                .apply(it)

        }
    }

}
