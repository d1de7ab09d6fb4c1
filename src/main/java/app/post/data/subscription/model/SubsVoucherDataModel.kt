/*
 * Voucher holding a code, an amount and a percentage, all required.
 */
package app.post.data.subscription.model

data class SubsVoucherDataModel(
    val code: String,
    val amount: Double,
    val percentage: Int
)
