/*
 * Holds one outlet as parsed by Gson from the API, with the JSON key "whatsapp_no" landing in the
 * whatsapp field. mapProductOutletCache turns the outlet into a ProductOutletCache row linked to
 * the given productId.
 */
package app.post.data.manage_shop.outlet.api.response

import app.post.data.manage_product.product.db.cache.ProductOutletCache
import com.google.gson.annotations.SerializedName

data class OutletDataResponse(
    @SerializedName("id")
    val id: String,

    @SerializedName("name")
    val name: String,

    @SerializedName("address")
    val address: String,

    @SerializedName("phone")
    val phone: String,

    @SerializedName("whatsapp_no")
    val whatsapp: String,
){
    // The cache row's own id is left to its default value.
    fun mapProductOutletCache(productId: String): ProductOutletCache{
        // Only id, name, address and phone are copied, and id becomes outletId; the whatsapp value
        // is not carried into the cache row.
        return ProductOutletCache(
            outletId = this.id,
            productId = productId,
            name = this.name,
            address = this.address,
            phone = this.phone
        )
    }
}
