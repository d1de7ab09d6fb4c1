/*
 * Converts customer models into cache rows for insertion by applying CustomerInsertMapper to each
 * element in order; an empty input gives an empty output.
 */
package app.post.data.manage_shop.customer.mapper

import app.post.data.manage_shop.customer.db.cache.CustomerCache
import app.post.data.manage_shop.customer.model.CustomerModel

class CustomerInsertListMapper : (List<CustomerModel>) -> List<CustomerCache> {
    override fun invoke(customers: List<CustomerModel>): List<CustomerCache> {
        return customers.map {
            CustomerInsertMapper().invoke(it)
        }
    }
}
