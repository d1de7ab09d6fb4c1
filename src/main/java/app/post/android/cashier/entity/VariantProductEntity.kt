/*
 * Pairs a product ID with a variant ID, plus an optional order string and service.
 */
package app.post.android.cashier.entity

import app.post.data.manage_product.service_type.model.ServiceModel

class VariantProductEntity(
    val productID: String,
    val variantID: String,
    val activeOrder: String = "",
    val service: ServiceModel? = null
)
