/*
 * Turns a catalog product into a new cart line with quantity 1, a random ID and a UTC timestamp,
 * resolving its variant, variant label, service and service price. The variant ID is a mutable
 * field: if it starts empty, the first apply fills it from the product's first crossed variant,
 * and later calls on the same mapper keep that value.
 */
package app.post.android.cashier.catalog.mapper

import app.post.data.cashier.cart.model.CartItemModel
import app.post.data.cashier.cart.model.CartItemPricing
import app.post.data.cashier.cart.model.CartModel
import app.post.data.manage_product.product.model.ProductModel
import app.post.data.manage_product.service_type.model.ServiceModel
import com.belviria.kit.DATE_TIME
import com.belviria.kit.extension.orZero
import com.belviria.kit.extension.toDateString
import io.reactivex.functions.Function
import java.util.UUID

/**
 * Mapper from [ProductModel] -> [CartItemModel]
 */
class ProductCartMapper(
    private val cart: CartModel,
    private var variantID: String,
    private val service: ServiceModel? = null,
    private val timeMillis: Long,
) : Function<ProductModel, CartItemModel> {
    override fun apply(product: ProductModel): CartItemModel {
        val id = UUID.randomUUID().toString()
        // One instant serves as both createdAt and updatedAt, formatted in UTC with a literal Z
        // suffix.
        val createdAt = timeMillis.toDateString(
            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", DATE_TIME.TIMEZONE_UTC
        )
        if (variantID.isEmpty()) {
            variantID = product.crossedVariantOptions.firstOrNull()?.id.orEmpty()
        }
        // Option names are joined with " - ", so option IDs [a, b] naming Red and L give "Red -
        // L". An unknown option ID adds an empty part, and a product without variants gets an
        // empty name.
        val variantName = if (product.isHavingVariant) {
            product.crossedVariantOptions.firstOrNull { variantID == it.id }?.variantOptionIDs?.joinToString(
                " - "
            ) { varId ->
                product.variantOptions.firstOrNull { it.id == varId }?.name.orEmpty()
            }.orEmpty()
        } else ""
        // An explicit service overrides the cart's service, and overrideService records which one
        // was used.
        val serviceId = service?.id ?: cart.service.id
        val serviceName = service?.name ?: cart.service.name
        // Price for the selected service type, falling back to the variant's base price
        val price =
            if (product.crossedVariantOptions.firstOrNull { variantID == it.id }?.pricing?.firstOrNull { it.serviceTypeID == serviceId }
                    ?.price == null) {
                // With no pricing entry for this service, the variant's own price is used. For
                // example, a variant price of 10000 with only a "dine" entry of 12000 gives 10000
                // for service "take", and 0 if the variant is not found.
                product.crossedVariantOptions.firstOrNull { variantID == it.id }?.price.orZero()
            } else {
                product.crossedVariantOptions.firstOrNull { variantID == it.id }?.pricing?.firstOrNull { it.serviceTypeID == serviceId }?.price.orZero()
            }
        return CartItemModel(
            id = id,
            discounts = null,
            pricings = product.crossedVariantOptions.firstOrNull { variantID == it.id }?.pricing?.map {
                // Every service-type price of the chosen variant is copied, so the cart line keeps
                // all of them and not only the selected one.
                CartItemPricing(
                    id = it.serviceTypeID,
                    name = it.serviceTypeName,
                    price = it.price,
                )
            }.orEmpty(),
            notes = "",
            price = price,
            productCategoryName = product.category?.name.orEmpty(),
            productID = product.id,
            productName = product.name,
            productImage = product.image,
            productUnitCost = product.crossedVariantOptions.firstOrNull { variantID == it.id }?.unitCost.orZero(),
            quantity = 1,
            serviceID = serviceId,
            serviceType = serviceName,
            overrideService = service != null,
            createdAt = createdAt,
            updatedAt = createdAt,
            crossedVariantID = variantID,
            crossedVariantName = variantName,
        )
    }
}
