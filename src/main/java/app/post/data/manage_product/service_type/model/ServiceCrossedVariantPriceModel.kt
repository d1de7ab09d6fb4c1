/*
 * Holds the price of a service type for one crossed variant.
 */
package app.post.data.manage_product.service_type.model

data class ServiceCrossedVariantPriceModel(
    val crossedVariantID : String,
    val price : Double,
    val serviceID : String,
    val serviceType : String,
)
