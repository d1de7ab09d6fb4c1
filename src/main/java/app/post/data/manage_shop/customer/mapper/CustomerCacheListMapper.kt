/*
 * Turns cached customer rows into customer models by passing each row through CustomerCacheMapper,
 * in the same order; an empty list gives an empty list.
 */
package app.post.data.manage_shop.customer.mapper

import app.post.data.manage_shop.customer.db.cache.CustomerCache
import app.post.data.manage_shop.customer.model.CustomerModel
import io.reactivex.functions.Function

class CustomerCacheListMapper : Function<List<CustomerCache>, List<CustomerModel>> {
    override fun apply(customers: List<CustomerCache>): List<CustomerModel> {
        return customers.map {
            CustomerCacheMapper().apply(it)
        }
    }
}
