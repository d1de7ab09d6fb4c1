/*
 * Maps customer data responses to models by applying CustomerResponseMapper to each item, so nulls
 * in any response become empty strings or false in the result.
 */
package app.post.data.manage_shop.customer.mapper

import app.post.data.manage_shop.customer.api.response.CustomerDataResponse
import app.post.data.manage_shop.customer.model.CustomerModel
import io.reactivex.functions.Function

class CustomerResponseListMapper : Function<List<CustomerDataResponse>, List<CustomerModel>> {
    override fun apply(customers: List<CustomerDataResponse>): List<CustomerModel> {
        return customers.map {
            CustomerResponseMapper().apply(it)
        }
    }
}
