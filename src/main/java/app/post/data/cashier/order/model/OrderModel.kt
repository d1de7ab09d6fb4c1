package app.post.data.cashier.order.model

/**
 * Equality, hashCode and copy cover every constructor property, including sync and updatedAt, so
 * changing any var after storing an order in a hash-based set or map breaks lookup. Callers may
 * omit notes, refund, sync, updatedAt, shiftID and isActive.
 */
data class OrderModel (
    /** Determines the ID of the order. */
    val id: String,
    var amount: Double,
    /** The notes associated with the cancellation of this order. */
    val cancellationNotes: String,
    var createdAt: String,
    var customerID: String,
    var customerEmail: String,
    var customerName: String,
    var customerPhone: String,
    var customerAddress: String,
    var deliveryAddress: String,
    var discounts: List<Discount>,
    var employeeID: String,
    var employeeName: String,
    var extraCharges: List<ExtraCharges>,
    /**
     * A flag used to determine if charges are already
     * added into the total amount.
     */
    val isExtraChargeIncluded: Boolean,
    /**
     * The notes associated with this order.
     * This can be empty.
     */
    val notes: String = "",
    var orderItems: List<OrderItem>,
    /** The name of this order. */
    var orderName: String,
    var orderNo: String,
    val outletID: String,
    val outletName: String,
    /**
     * Will be only be initialized if this order
     * has been refunded.
     */
    val refund: RefundModel? = null,
    var serviceID: String,
    var serviceType: String,
    var source: String,
    var status: String,
    var sync: Boolean = true,
    var updatedAt: String = "",
    var shiftID: String? = null,
    var isActive: Boolean = false,
) {
    /**
     * Items with identical fields compare equal even from different orders; pricings defaults to
     * empty and overrideService to false.
     */
    data class OrderItem(
        val id: String,
        var discounts: List<Discount>,
        var notes: String,
        var price: Double,
        val productCategoryName: String,
        val productID: String,
        val productName: String,
        val productPictureURL: String,
        val productUnitCost: Double,
        var quantity: Int,
        var serviceID: String,
        var serviceType: String,
        val crossedVariantID: String,
        val crossedVariantName: String,
        var overrideService: Boolean = false,
        var pricings: List<OrderItemPricing> = emptyList(),
        var createdAt: String = ""
    )

    data class OrderItemPricing(
        val id: String,
        val name: String,
        val price: Double
    )

    /**
     * Only amount and percentage can be reassigned; the original values stay fixed after edits.
     */
    data class Discount(
        val id: String,
        val originalAmount: Double,
        val originalPercentage: Double,
        /** The discount value. */
        var amount: Double,
        val maxAmount: Double,
        /** The name of the discount. */
        val name: String,
        /** The percentage discount value. */
        var percentage: Double,
    )

    /**
     * Amount can be reassigned while percentage stays fixed.
     */
    data class ExtraCharges(
        val id: String,
        var amount: Double,
        val name: String,
        /** The percentage charges value. */
        val percentage: Double,
    )
}
