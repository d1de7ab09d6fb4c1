/*
 * Converts a cached customer row into the customer model as an RxJava Function, so it can be
 * passed straight to a map operator on a stream of rows.
 */
package app.post.data.manage_shop.customer.mapper

import app.post.data.manage_shop.customer.db.cache.CustomerCache
import app.post.data.manage_shop.customer.model.CustomerModel
import io.reactivex.functions.Function

/**
 * Copies each of the eight fields by name with no conversion, so a field added to either class is
 * not carried over unless it is added here.
 */
class CustomerCacheMapper : Function<CustomerCache, CustomerModel> {
    override fun apply(customer: CustomerCache): CustomerModel {
        return CustomerModel(
            id = customer.id,
            areaId = customer.areaId,
            name = customer.name,
            phone = customer.phone,
            pictureUrl = customer.pictureUrl,
            email = customer.email,
            isDefault = customer.isDefault,
            address = customer.address
        )
    }
}
