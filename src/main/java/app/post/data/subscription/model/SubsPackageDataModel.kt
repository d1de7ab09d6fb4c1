/*
 * Subscription package with a price and an optional voucher; every field has a default, so it can
 * be built with no arguments.
 */
package app.post.data.subscription.model

data class SubsPackageDataModel(
    val id: String = "",
    val packageName: String = "",
    val price: Double = 0.0,
    val voucher: SubsVoucherDataModel? = null,
)
