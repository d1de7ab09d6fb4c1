/*
 * Formats service prices as one rupiah amount, or as a "lowest - highest" range when they differ;
 * for example 5000, 3000 and 8000 give a 3000 to 8000 range. The lowest starts at the first price
 * and the highest starts at zero.
 */
package app.post.android.manage_product.service_type.extension

import app.post.data.manage_product.product.model.ProductModel

import com.belviria.kit.extension.orZero
import com.belviria.kit.extension.rupiahText

fun getRangeServicePrice(prices: List<ProductModel.ProductPriceModel>): String {
    val lowestPriceItem = prices.firstOrNull()
    var lowestPrice = lowestPriceItem?.price.orZero()
    var highestPrice = 0.0
    prices.map {
        if (it.price > highestPrice) highestPrice = it.price
        if (it.price < lowestPrice) lowestPrice = it.price
    }
    return if (lowestPrice == highestPrice) lowestPrice.rupiahText()
    else lowestPrice.rupiahText() + " - " + highestPrice.rupiahText()
}
