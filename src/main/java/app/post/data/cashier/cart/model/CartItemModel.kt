/*
 * Holds one cart line: product details, quantity, price, notes, an optional discount and pricing
 * options, with mutable fields that can be edited in place.
 */
package app.post.data.cashier.cart.model

/**
 * Only overrideService has a default, false; every other field must be passed.
 */
data class CartItemModel(
    val id: String,
    var discounts: CartItemDiscountModel?,
    var pricings: List<CartItemPricing>,
    var notes: String,
    var price: Double,
    val productCategoryName: String,
    val productID: String,
    val productName: String,
    val productImage: String,
    val productUnitCost: Double,
    var quantity: Int,
    var serviceID: String,
    var serviceType: String,
    var overrideService: Boolean = false,
    val createdAt: String,
    val updatedAt: String,
    val crossedVariantID: String,
    val crossedVariantName: String
)
