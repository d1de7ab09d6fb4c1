/*
 * Row model for one selectable payment option; showInfo is false unless the caller sets it.
 */
package app.post.android.manage_shop.payment_method

data class ManagePaymentOptionItemViewModel(
    val image: String,
    val id: String,
    val idFromAPI: String,
    val name: String,
    val isActive: Boolean,
    val showInfo:Boolean = false
) : ManagePaymentMethodViewModelType()
