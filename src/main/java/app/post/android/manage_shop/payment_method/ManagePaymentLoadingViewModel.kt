/*
 * Loading-indicator row sharing the same list type; isLoading defaults to true.
 */
package app.post.android.manage_shop.payment_method

data class ManagePaymentLoadingViewModel(val isLoading: Boolean = true) :
    ManagePaymentMethodViewModelType()
