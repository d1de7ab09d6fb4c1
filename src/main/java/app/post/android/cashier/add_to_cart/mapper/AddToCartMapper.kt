/*
 * Turns a product into a one-unit cart line for an existing order, and is meant to be passed as an
 * RxJava map function. The constructor fixes the order, the requested variant, an optional service
 * and the timestamp. apply resolves the variant, builds its display name and picks a price. The
 * price is the variant's price for the chosen service, or else the variant's base price, or else
 * zero.
 */
package app.post.android.cashier.add_to_cart.mapper

import app.post.data.cashier.order.model.OrderModel
import app.post.data.manage_product.product.model.ProductModel
import app.post.data.manage_product.service_type.model.ServiceModel

import com.belviria.kit.DATE_TIME
import com.belviria.kit.extension.orZero
import com.belviria.kit.extension.toDateString

import io.reactivex.functions.Function

import java.util.UUID

class AddToCartMapper(
    private val order: OrderModel,
    private var variantID: String,
    private val service: ServiceModel? = null,
    private val timeMillis: Long
) : Function<ProductModel, OrderModel.OrderItem> {
    override fun apply(product: ProductModel): OrderModel.OrderItem {
        val createdAt = timeMillis.toDateString(
            dateFormat = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
            timeZone = DATE_TIME.TIMEZONE_UTC,
        )

        // An empty variant ID falls back to the product's first crossed variant, or stays empty if
        // it has none. The result is written back to the field, so later apply calls on this
        // instance start from it.
        variantID =
            variantID.ifEmpty { product.crossedVariantOptions.firstOrNull()?.id.orEmpty() }
        // Option names are joined in order with " - ", so options Large and Hot give "Large -
        // Hot". An option ID with no match adds an empty name.
        val variantName = if (product.isHavingVariant) {
            product.crossedVariantOptions
                .find { it.id == variantID }
                ?.variantOptionIDs
                ?.joinToString(" - ") { optionID ->
                    product.variantOptions.find { it.id == optionID }?.name.orEmpty()
                }
                .orEmpty()
        } else {
            ""
        }
        // A given service takes precedence over the order's own service, and overrideService
        // records whether one was given.
        val serviceID = service?.id ?: order.serviceID
        val serviceName = service?.name ?: order.serviceType
        val selectedVariant = product.crossedVariantOptions.find { it.id == variantID }
        val selectedPricing = selectedVariant?.pricing?.find { it.serviceTypeID == serviceID }
        // For example, with service A priced at 12000 and a base price of 10000, service A gives
        // 12000 and any other service gives 10000. If no variant matched, the price is 0.
        val basePrice = selectedPricing?.price ?: selectedVariant?.price.orZero()
        val item = OrderModel.OrderItem(
            id = UUID.randomUUID().toString(),
            discounts = emptyList(),
            createdAt = createdAt,
            notes = "",
            price = basePrice,
            productCategoryName = product.category?.name.orEmpty(),
            productID = product.id,
            productName = product.name,
            productPictureURL = product.image,
            serviceID = serviceID,
            serviceType = serviceName,
            crossedVariantID = variantID,
            crossedVariantName = variantName,
            overrideService = service != null,
            productUnitCost = selectedVariant?.unitCost.orZero(),
            quantity = 1,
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
