/*
 * Voucher as attached to a plan, where code, amount and percentage may each be null.
 */
package app.post.android.subscription.entity

data class SubsPlanVoucherViewEntity(
    val code: String?,
    val amount: Double?,
    val percentage: Int?,
)
