/*
 * Converts one API discount response into a DiscountModel and replaces every missing value with a
 * default.
 */
package app.post.data.manage_product.discount.mapper

import app.post.data.manage_product.discount.api.response.DiscountDataResponse
import app.post.data.manage_product.discount.model.DiscountModel

import io.reactivex.functions.Function

class DiscountResponseMapper : Function<DiscountDataResponse, DiscountModel> {

    override fun apply(discount: DiscountDataResponse): DiscountModel {
        // Null strings become empty and null numbers become 0.0. For example, a response with only
        // a name and a percentage of 10.0 gives an amount of 0.0 and a maxAmount of 0.0.
        return DiscountModel(
            discount.id ?: "",
            discount.name ?: "",
            discount.description ?: "",
            discount.amount ?: 0.0,
            discount.percentage ?: 0.0,
            discount.maxAmount ?: 0.0
        )
    }

}
