/*
 * Customer list helpers: picks a display value by priority name, phone, email, and filters
 * customers whose fields contain a key ignoring case, listing name matches first, then phone, then
 * email, one per id.
 */
package app.post.android.customer.extension

import app.post.data.manage_shop.customer.model.CustomerModel

fun CustomerModel.getCustAvailableField(): String =
    if (this.name.isNotEmpty()) this.name
    else if (this.phone.isNotEmpty()) this.phone
    else this.email

fun List<CustomerModel>.filterCustByNamePhoneEmail(key: String): List<CustomerModel> {
    val custByName = this.filter { it.name.contains(key, true) }
    val custByPhone = this.filter { it.phone.contains(key, true) }
    val custByEmail = this.filter { it.email.contains(key, true) }
    return (custByName + custByPhone + custByEmail).distinctBy { it.id }
}
