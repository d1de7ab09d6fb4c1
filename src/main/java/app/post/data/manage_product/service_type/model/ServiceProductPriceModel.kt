/*
 * Holds the price of a service for one crossed variant, as ServiceProductPriceMapper fills it.
 */
package app.post.data.manage_product.service_type.model

data class ServiceProductPriceModel(
    val crossedVariantID : String,
    val price : Double,
    val serviceID : String,
    val serviceType : String,
)
