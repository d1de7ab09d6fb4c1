/*
 * Toggle entry holding an Int name and separate active and registered flags; all three must be
 * supplied.
 */
package app.post.android.manage_shop.payment_method

data class ManagePaymentQRISToogleViewModel(
    val name: Int,
    val isActive: Boolean,
    val isRegistered: Boolean
) : ManagePaymentMethodViewModelType()
