/*
 * Maps an API list of discount responses to DiscountModel as an RxJava Function, passing each item
 * to DiscountResponseMapper.
 */
package app.post.data.manage_product.discount.mapper

import app.post.data.manage_product.discount.api.response.DiscountDataResponse
import app.post.data.manage_product.discount.model.DiscountModel

import io.reactivex.functions.Function

class DiscountResponseListMapper : Function<List<DiscountDataResponse>, List<DiscountModel>> {

    override fun apply(discounts: List<DiscountDataResponse>): List<DiscountModel> {
        // Keeps the input order, and an empty response list gives an empty list.
        return discounts.map {
            DiscountResponseMapper()
                .apply(it)

        }
    }

}
