/*
 * Turns a product into a fresh order line with a random UUID and quantity 1. An optional
 * `ServiceModel` overrides the order's own service for both pricing and the line's service fields.
 * It is an RxJava `Function`; the `variantID` field is reassigned on the first `apply` when empty,
 * so a reused instance keeps the first resolved variant.
 */
package app.post.android.cashier.order.mapper

import app.post.data.cashier.order.model.OrderModel
import app.post.data.manage_product.product.model.ProductModel
import app.post.data.manage_product.service_type.model.ServiceModel

import com.belviria.kit.extension.orZero

import io.reactivex.functions.Function

import java.util.UUID

class ProductModelOrderMapper(
    private val order: OrderModel,
    private var variantID: String,
    private val service: ServiceModel? = null
) : Function<ProductModel, OrderModel.OrderItem> {

    override fun apply(product: ProductModel): OrderModel.OrderItem {
        // An empty ID picks the first crossed variant, or stays "" when the product has none.
        variantID = if (variantID.isEmpty()) {
            product.crossedVariantOptions.firstOrNull()?.id ?: ""
        } else {
            variantID
        }
        // The label is built only when `isHavingVariant` is true; otherwise it is empty even if a
        // variant was resolved.
        val variantName = if (product.isHavingVariant) {
            val variant = product.crossedVariantOptions.find { option -> option.id == variantID }
            variant?.variantOptionIDs.orEmpty().joinToString(" - ") { id -> product.variantOptions.find { it.id == id }?.name ?: "" }
        } else {
            ""
        }

        // The ID and name both come from `service` when it is given, else both from the order, so
        // they never mix sources.
        val serviceId = service?.id ?: order.serviceID
        val serviceName = service?.name ?: order.serviceType

        val variant = product.crossedVariantOptions.find { option -> option.id == variantID }
        val variantPricing = variant?.pricing.orEmpty().find { it.serviceTypeID == serviceId }
        // Service-specific pricing wins, then the variant's base price. When both are missing, the
        // value stays null until `orZero` turns it into 0 below.
        val productPrice = variantPricing?.price ?: variant?.price

        return OrderModel.OrderItem(
            id = UUID.randomUUID().toString(),
            productName = product.name,
            productPictureURL = product.image,
            price = productPrice.orZero(),
            productID = product.id,
            crossedVariantName = variantName,
            productCategoryName = product.category?.name.orEmpty(),
            crossedVariantID = variantID,
            productUnitCost = variant?.unitCost.orZero(),
            quantity = 1,
            serviceID = serviceId,
            serviceType = serviceName,
            discounts = emptyList(),
            notes = ""
        )
    }

}
