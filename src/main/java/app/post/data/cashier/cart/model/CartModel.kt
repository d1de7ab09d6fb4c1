/*
 * Holds one cashier cart: who opened it, at which outlet and shift, its items, charges, optional
 * customer, discount and refund, and its subtotal and total, with mutable fields so it can be
 * edited in place.
 */
package app.post.data.cashier.cart.model

import app.post.data.cashier.order.model.RefundModel

/**
 * As a data class, copy() is shallow: a copy shares the same items and charges lists with the
 * original.
 */
data class CartModel(
    val id: String,
    var title: String,
    val cashierId: String,
    val cashierName: String,
    val outletId: String,
    val outletName: String,
    val shiftId: String = "",
    val status: String = "",
    val orderNo: String = "",
    val refund: RefundModel? = null,
    var isActive: Boolean,
    var subTotal: Double,
    var total: Double,
    val created: String,
    var updated: String,
    val orderSource: String,
    val isIncludeCharge: Boolean,
    var service: CartServiceTypeModel,
    var customer: CartCustomerModel? = null,
    var discount: CartDiscountModel? = null,
    val items: MutableList<CartItemModel>,
    var charges: MutableList<CartChargeModel>,
)
