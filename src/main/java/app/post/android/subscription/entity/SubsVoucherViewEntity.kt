/*
 * Voucher whose code, amount and percentage are all required, unlike the plan-attached form.
 */
package app.post.android.subscription.entity

data class SubsVoucherViewEntity(
    val code: String,
    val amount: Double,
    val percentage: Int
)
