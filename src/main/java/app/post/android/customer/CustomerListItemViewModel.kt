/*
 * Turns a CustomerModel into a list row that keeps its id and builds a title and subtitle from
 * whichever of name, phone and email are non-empty.
 */
package app.post.android.customer

import app.post.data.manage_shop.customer.model.CustomerModel

data class CustomerListItemViewModel(
    val id: String,
    val title: String,
    val subtitle: String,
): CustomerItemViewModelType() {
    companion object {
        fun create(customer: CustomerModel): CustomerItemViewModelType {
            val id = customer.id
            // The title is the first non-empty value of name, then phone, then email, and it is
            // empty if all three are empty.
            val title = if (customer.name.isNotEmpty()) {
                customer.name
            } else if (customer.phone.isNotEmpty()) {
                customer.phone
            } else if (customer.email.isNotEmpty()) {
                customer.email
            } else {
                ""
            }
            // The subtitle is filled only when a name exists. For example, name, phone and email
            // together give "phone | email". Without a name it stays empty.
            val subtitle = if (customer.name.isNotEmpty()) {
                if (customer.phone.isNotEmpty() && customer.email.isNotEmpty()) {
                    "${customer.phone} | ${customer.email}"
                } else if (customer.phone.isNotEmpty()) {
                    customer.phone
                } else if (customer.email.isNotEmpty()) {
                    customer.email
                } else {
                    ""
                }
            } else {
                ""
            }
            return CustomerListItemViewModel(
                id = id,
                title = title,
                subtitle = subtitle
            )
        }
    }
}
