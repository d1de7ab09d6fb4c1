/*
 * Holds one product's read-only totals: sold, net and refunded quantities and sales, plus cogs,
 * discount and tax.
 */
package app.post.data.shift.model

class ShiftProductSummaryModel(
    val cogs: Double,
    val discountAmount: Double,
    val name: String,
    val productCategoryName: String,
    val quantity: Int,
    val quantityNet: Int,
    val quantityRefund: Int,
    val salesGross: Double,
    val salesNet: Double,
    val salesRefund: Double,
    val taxAmount: Double,
)
