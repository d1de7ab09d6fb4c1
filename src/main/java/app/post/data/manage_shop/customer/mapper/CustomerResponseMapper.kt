/*
 * Converts a customer data response, whose fields may be null, into a CustomerModel with no nulls:
 * missing strings become empty and a missing isDefault becomes false.
 */
package app.post.data.manage_shop.customer.mapper

import app.post.data.manage_shop.customer.api.response.CustomerDataResponse
import app.post.data.manage_shop.customer.model.CustomerModel
import io.reactivex.functions.Function

class CustomerResponseMapper : Function<CustomerDataResponse, CustomerModel> {
    override fun apply(customer: CustomerDataResponse): CustomerModel {
        // Positional arguments follow CustomerModel's order, so swapping two String lines would
        // still compile but put values in the wrong fields.
        return CustomerModel(
            customer.id ?: "",
            customer.areaId ?: "",
            customer.name ?: "",
            customer.phone ?: "",
            customer.pictureUrl ?: "",
            customer.email ?: "",
            customer.isDefault ?: false,
            customer.address ?: ""
        )
    }
}
