/*
 * Builds one new order line for an existing order from a product, with quantity 1 and a
 * caller-supplied line id. It resolves the crossed variant, joins its option names into a label
 * and prices it by the service of the order's first item. It is an RxJava `Function`. Its
 * `variantID` field is overwritten on the first `apply` when empty, so further calls on the same
 * instance reuse that resolved ID.
 */
package app.post.android.cashier.order.mapper

import app.post.data.cashier.order.model.OrderModel
import app.post.data.manage_product.product.model.ProductModel

import com.belviria.kit.extension.orZero

import io.reactivex.functions.Function

class ProductModelOrderItemMapper(
        private val order: OrderModel,
        private val orderItemID: String,
        private var variantID: String) : Function<ProductModel, OrderModel.OrderItem> {

    override fun apply(product: ProductModel): OrderModel.OrderItem {
       // An empty ID selects the product's first crossed variant. If the product has none, the ID
       // stays "" and every variant-based field below falls back to empty or zero.
       variantID = if (variantID.isEmpty()) {
            product.crossedVariantOptions.firstOrNull()?.id ?: ""
        } else {
            variantID
        }
        val variant = product.crossedVariantOptions.find { option -> option.id == variantID }
        // A variant with option IDs whose names are "Large" and "Hot" gives "Large - Hot". An ID
        // with no matching option adds an empty segment.
        val variantName = variant?.variantOptionIDs.orEmpty().joinToString(" - ") { id -> product.variantOptions.find { it.id == id }?.name ?: "" }
        // The price comes from the chosen crossed variant, matched against the service of the
        // order's first item. It falls back to that variant's base price, then to zero.
        val priceVariant = variant?.pricing?.find { it.serviceTypeID == order.orderItems.firstOrNull()?.serviceID }?.price ?: variant?.price.orZero()

        // Service ID and type are copied from the order's first item and are empty when the order
        // has no items.
        return OrderModel.OrderItem(
                id = orderItemID,
                productName = product.name,
                productPictureURL = product.image,
                price = priceVariant.orZero(),
                productID = product.id,
                crossedVariantName = variantName,
                productCategoryName = product.category?.name.orEmpty(),
                crossedVariantID = variantID,
                productUnitCost = variant?.unitCost.orZero(),
                quantity = 1,
                serviceID = order.orderItems.firstOrNull()?.serviceID.orEmpty(),
                serviceType = order.orderItems.firstOrNull()?.serviceType.orEmpty(),
                discounts = emptyList(),
                notes = ""
        )
    }

}
