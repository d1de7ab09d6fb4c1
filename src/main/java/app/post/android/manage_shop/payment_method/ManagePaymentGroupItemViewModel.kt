/*
 * Payment group row keyed by id, with a display name and active flag.
 */
package app.post.android.manage_shop.payment_method

data class ManagePaymentGroupItemViewModel constructor(
    val id: String,
    val name: String,
    val isActive: Boolean
) : ManagePaymentMethodViewModelType()
