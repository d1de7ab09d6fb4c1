/*
 * Payment-list entry carrying four required strings: the account number, the account name, the
 * image URL and the email, none of them defaulted.
 */
package app.post.android.manage_shop.payment_method

data class ManagePaymentQRISPhoneItemViewModel(
    val bankAccountNo: String,
    val imageUrl: String,
    val email: String,
    val bankAccountName: String
) : ManagePaymentMethodViewModelType()
