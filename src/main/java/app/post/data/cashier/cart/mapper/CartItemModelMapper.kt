/*
 * Turns a product read from the product cache into a new cart line with quantity one, priced for a
 * given service. The class fixes the timestamp and the chosen variant. productQueryMap first
 * settles which crossed variant to use. It then looks that variant up again for each of its price,
 * unit cost, service pricings, id and option names.
 */
package app.post.data.cashier.cart.mapper

import app.post.data.cashier.cart.model.CartItemModel
import app.post.data.cashier.cart.model.CartItemPricing
import app.post.data.manage_product.product.db.cache.ProductQueryModel

import com.belviria.kit.DATE_TIME
import com.belviria.kit.extension.orZero
import com.belviria.kit.extension.toDateString

import java.util.UUID

/**
 * Builds a cart line for one product. timeMillis stamps createdAt and updatedAt. An empty
 * variantID means no variant was chosen.
 */
class CartItemModelMapper(
    private val timeMillis: Long,
    private val variantID: String
) {

    /**
     * The result gets a fresh id, an empty note, no discount and overrideService false.
     * crossedVariantName is built only for products with variants: with variantOptionIDs "7,9",
     * option 7 named Large and option 9 named Blue, the name is "Large-Blue". An ID with no
     * matching option adds empty text, so "7,x" gives "Large-".
     */
    fun productQueryMap(
        serviceID: String,
        serviceName: String,
        product: ProductQueryModel
    ): CartItemModel {
        // Without a selected variant, the first crossed variant is used
        val pricedVariantID = variantID.ifEmpty {
            // If the product has no crossed variants, the id is empty and the lookups below find
            // nothing. Price and unit cost then fall to zero, and pricings is an empty list.
            product.crossedVariants.firstOrNull()?.crossed?.id.orEmpty()
        }
        // A new random id on each call, so adding the same product twice yields two separate cart
        // lines.
        val cartItemID = UUID.randomUUID().toString()
        // Formats timeMillis in UTC with milliseconds and a literal Z; the one string is used for
        // both createdAt and updatedAt.
        val date = timeMillis.toDateString("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", DATE_TIME.TIMEZONE_UTC)
        // Zero when no crossed variant matches or its price is null. Example: variant price 15000
        // with a pricing of 12000 for service "dine" gives 12000 for "dine" and 15000 for any
        // other service.
        val defaultPrice = product.crossedVariants
            .find { it.crossed?.id == pricedVariantID }
            ?.crossed?.price.orZero()

        // A price set for the selected service takes precedence over the variant price
        val selectedPrice = product.crossedVariants
            .find { it.crossed?.id == pricedVariantID }
            ?.pricing?.find { price -> price.serviceID == serviceID }
            ?.price ?: defaultPrice

        // discounts is null here, so CartItemOrderMapper will emit no item discount for this line
        // until one is set.
        return CartItemModel(
            id = cartItemID,
            discounts = null,
            notes = "",
            price = selectedPrice,
            productImage = product.product.pictureUrl,
            overrideService = false,
            productID = product.product.id,
            productName = product.product.name,
            productUnitCost = product.crossedVariants
                .find { it.crossed?.id == pricedVariantID }
                ?.crossed?.unitCost.orZero(),
            productCategoryName = product.product.categoryName,
            quantity = 1,
            serviceID = serviceID,
            serviceType = serviceName,
            pricings = product.crossedVariants
                .find { it.crossed?.id == pricedVariantID }
                ?.pricing?.map { item ->
                    CartItemPricing(item.serviceID, item.serviceName, item.price)
                } ?: emptyList(),
            crossedVariantID = product.crossedVariants
                .find { it.crossed?.id == pricedVariantID }
                ?.crossed?.id.orEmpty(),
            crossedVariantName = if (product.product.isHavingVariant) (product.crossedVariants
                .find { it.crossed?.id == pricedVariantID }
                ?.crossed?.variantOptionIDs ?: "")
                .split(",")
                .joinToString("-") { value ->
                    product.variantOptions.find { option -> option.id == value }?.name.orEmpty()
                } else "",
            createdAt = date,
            updatedAt = date
        )
    }

}
