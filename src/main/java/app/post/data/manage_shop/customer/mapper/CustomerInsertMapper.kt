/*
 * Builds a cached customer row from a customer model; as a Kotlin function type, an instance can
 * be called directly or passed wherever a mapping function is expected.
 */
package app.post.data.manage_shop.customer.mapper

import app.post.data.manage_shop.customer.db.cache.CustomerCache
import app.post.data.manage_shop.customer.model.CustomerModel

/**
 * Each of the eight fields is copied unchanged, so a field added to either class is dropped unless
 * it is also added here.
 */
class CustomerInsertMapper : (CustomerModel) -> CustomerCache {
    override fun invoke(customer: CustomerModel): CustomerCache {
        return CustomerCache(
            id = customer.id,
            name = customer.name,
            address = customer.address,
            phone = customer.phone,
            email = customer.email,
            pictureUrl = customer.pictureUrl,
            areaId = customer.areaId,
            isDefault = customer.isDefault
        )
    }
}
