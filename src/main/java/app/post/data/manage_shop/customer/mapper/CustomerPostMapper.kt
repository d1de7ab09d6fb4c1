/*
 * Builds the body for sending a customer from a CustomerModel. The model's id is left out, and
 * only the other seven fields are copied.
 */
package app.post.data.manage_shop.customer.mapper

import app.post.data.manage_shop.customer.api.request.CustomerBody
import app.post.data.manage_shop.customer.model.CustomerModel
import io.reactivex.functions.Function

class CustomerPostMapper : Function<CustomerModel, CustomerBody> {
    override fun apply(customer: CustomerModel): CustomerBody {
        // Arguments are positional, so this order must follow CustomerBody's constructor. It
        // differs from CustomerModel's order, where isDefault comes before address.
        return CustomerBody(
            customer.areaId,
            customer.name,
            customer.phone,
            customer.pictureUrl,
            customer.email,
            customer.address,
            customer.isDefault
        )
    }
}
