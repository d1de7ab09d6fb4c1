/*
 * Separator row sharing the list type; isShown defaults to true unless passed false.
 */
package app.post.android.manage_shop.payment_method

data class ManagePaymentGroupSeparatorItemViewModel(val isShown: Boolean = true) :
    ManagePaymentMethodViewModelType()
