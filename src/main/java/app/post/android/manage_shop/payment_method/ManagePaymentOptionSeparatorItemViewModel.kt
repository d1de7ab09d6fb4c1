/*
 * Separator entry in the payment-method item types; isShown defaults to true, so it is visible
 * unless told otherwise.
 */
package app.post.android.manage_shop.payment_method

data class ManagePaymentOptionSeparatorItemViewModel(
    val isShown: Boolean = true
) : ManagePaymentMethodViewModelType()
