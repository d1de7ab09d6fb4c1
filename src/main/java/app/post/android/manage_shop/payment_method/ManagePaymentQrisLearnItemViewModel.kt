/*
 * Learn-item entry of the payment list; isShownIcon has no default, so each caller must decide it.
 */
package app.post.android.manage_shop.payment_method

data class ManagePaymentQrisLearnItemViewModel(
    val isShownIcon: Boolean
) : ManagePaymentMethodViewModelType()
