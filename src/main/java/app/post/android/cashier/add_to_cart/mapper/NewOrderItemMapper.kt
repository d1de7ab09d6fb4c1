/*
 * Builds a one-unit order item from a product. The service ID and name arrive as the first two
 * inputs of an RxJava Function3, while the variant and timestamp are fixed at construction.
 * Pricing follows the same rule as AddToCartMapper. Unlike that mapper, overrideService is false,
 * and the constructor's variant field is never changed.
 */
package app.post.android.cashier.add_to_cart.mapper

import app.post.data.cashier.order.model.OrderModel
import app.post.data.manage_product.product.model.ProductModel

import com.belviria.kit.DATE_TIME
import com.belviria.kit.extension.orZero
import com.belviria.kit.extension.toDateString

import io.reactivex.functions.Function3

import java.util.UUID

class NewOrderItemMapper(private val variantID: String, private val timeMillis: Long) :
    Function3<String, String, ProductModel, OrderModel.OrderItem> {
    override fun apply(
        serviceID: String,
        serviceName: String,
        product: ProductModel
    ): OrderModel.OrderItem {
        val createdAt = timeMillis.toDateString(
            dateFormat = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
            timeZone = DATE_TIME.TIMEZONE_UTC,
        )
        // This local value shadows the field, so each call falls back to the first crossed variant
        // on its own.
        val variantID =
            variantID.ifEmpty { product.crossedVariantOptions.firstOrNull()?.id.orEmpty() }
        val id = UUID.randomUUID().toString()
        val selectedVariant = product.crossedVariantOptions.find { it.id == variantID }
        val selectedPricing = selectedVariant?.pricing?.find { it.serviceTypeID == serviceID }
        // Prices come from the variant's entry for serviceID, else from the variant's base price,
        // else 0 when no variant matched.
        val basePrice = selectedPricing?.price ?: selectedVariant?.price.orZero()
        val item = OrderModel.OrderItem(
            id = id,
            discounts = emptyList(),
            createdAt = createdAt,
            notes = "",
            price = basePrice,
            productCategoryName = product.category?.name.orEmpty(),
            productID = product.id,
            productName = product.name,
            productUnitCost = selectedVariant?.unitCost.orZero(),
            productPictureURL = product.image,
            quantity = 1,
            crossedVariantID = selectedVariant?.id.orEmpty(),
            crossedVariantName = if (product.isHavingVariant) {
                // Names are joined with "-" and no spaces, so options Large and Hot give
                // "Large-Hot".
                selectedVariant?.variantOptionIDs
                    ?.joinToString("-") { optionsID ->
                        product.variantOptions.find { it.id == optionsID }?.name.orEmpty()
                    }
                    .orEmpty()
            } else {
                ""
            },
            serviceID = serviceID,
            serviceType = serviceName,
            overrideService = false,
            pricings = selectedVariant?.pricing.orEmpty().map { pricing ->
                OrderModel.OrderItemPricing(
                    id = pricing.serviceTypeID,
                    name = pricing.serviceTypeName,
                    price = pricing.price,
                )
            },
        )
        return item
    }
}
