/*
 * Display form of a plan: active by default, with an optional attached voucher.
 */
package app.post.android.subscription.entity

data class SubsPlanViewEntity(
    val id: String = "",
    val title: String = "",
    val price: Double = 0.0,
    val duration: Int = 0,
    val isActive: Boolean = true,
    val voucher: SubsPlanVoucherViewEntity? = null,
)
