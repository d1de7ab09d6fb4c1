/*
 * Holds the customer fields shown as the detail row of the preview list, as one of the row types
 * of the sealed preview item type.
 */
package app.post.android.customer.preview

import app.post.data.manage_shop.customer.model.CustomerModel

data class CustomerPreviewDetailItemViewModel(
    val id: String,
    val name: String,
    val phone: String,
    val email: String,
    val address: String
) : CustomerPreviewItemViewModelType() {
    companion object {
        /**
         * Copies id, name, phone, email and address one to one, so a new row field needs a
         * matching line here.
         */
        fun create(cust: CustomerModel): CustomerPreviewDetailItemViewModel =
            CustomerPreviewDetailItemViewModel(
                id = cust.id,
                name = cust.name,
                phone = cust.phone,
                email = cust.email,
                address = cust.address
            )
    }
}
