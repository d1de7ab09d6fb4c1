/*
 * Domain discount record shared by the cache and API mappers, in which only id is immutable.
 */
package app.post.data.manage_product.discount.model

data class DiscountModel(
    val id: String,
    var name: String,
    var description: String,
    var amount: Double,
    var percentage: Double,
    var maxAmount: Double
)
